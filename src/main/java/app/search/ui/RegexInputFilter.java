/*
 * Filters text typed into a ClearableEditText. It rejects empty input and a single leading space.
 * When an allowed pattern is set, input must match it in full; otherwise only the parts that match
 * are kept. The source is checked as a whole, and the start and end range arguments are ignored.
 */
package app.search.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.regex.Pattern;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexInputFilter implements InputFilter {
    public final CharSequence allowedPattern;
    public final ClearableEditText editText;

    public RegexInputFilter(ClearableEditText clearableEditText, CharSequence charSequence) {
        this.editText = clearableEditText;
        this.allowedPattern = charSequence;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        ClearableEditText clearableEditText = this.editText;
        z0_2.r("this$0", clearableEditText);
        String string = charSequence.toString();
        boolean contains = true;
        // A lone space is refused only when it would land at position 0 of the field, so a space
        // typed after other text passes the empty-and-space check.
        if (string == null || string.length() == 0 || (i3 == 0 && z0_2.g(string, " "))) {
            contains = false;
        } else {
            CharSequence charSequence3 = this.allowedPattern;
            if (charSequence3 != null) {
                // matches() needs the whole source to fit. With a single-character class such as
                // [a-zA-Z ], typing "a" passes, but pasting "ab1" fails and goes to the rebuild
                // below.
                contains = Pattern.compile(charSequence3.toString()).matcher(string).matches();
            }
        }
        if (!contains) {
            if (this.allowedPattern == null) {
                // With no pattern, only the rejected cases reach here, so an empty replacement
                // blocks the leading space.
                return "";
            }
            // Rebuilds the input from the parts that match the allowed pattern
            Regex textPattern = new Regex(this.allowedPattern.toString());
            if (charSequence.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + charSequence.length());
            }
            // Each match is kept in order with no separator, and a limit of -1 means nothing is
            // truncated. So "ab1" under [a-zA-Z ] becomes "ab", and a rejected leading space
            // becomes "".
            charSequence = SequencesKt.joinToString(textPattern.findAll(charSequence, 0), "", "", "", -1, "...", match -> ((MatchResult) match).getValue());
        }
        return charSequence;
    }
}
