/*
 * Shared constants for carriage return and line feed, as a list and a pattern.
 */
package app.shoppinglist5;

import java.util.List;

public abstract class LineBreaks {
    public static final List<Character> lineBreakChars = p80.f_2.U(new Character[]{'\r', '\n'});
    public static final kotlin.text.Regex lineBreakRegex;

    static {
        // A run of one or more matches at once, so "\r\n" is a single match, not two.
        kotlin.text.Regex regex = new kotlin.text.Regex("[\r\n]+");
        lineBreakRegex = regex;
    }

}
