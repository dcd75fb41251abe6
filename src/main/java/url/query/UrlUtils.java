package url.query;

import app.ui.compose4.HashCombiner;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import text.StringUtils;

public abstract class UrlUtils {
    public static final Regex PUNCTUATION = new Regex("\\p{Punct}");
    public static final Regex WHITESPACE = new Regex("\\s+");

    /**
     * Sets key to value in url. Without '?' this starts a query, so "/p" gives "/p?k=v". With one,
     * the value of an existing "k=" is replaced, and if k is absent, "/p?a=1" gives "/p?a=1&k=v".
     */
    public static final String appendQueryParam(String str, String str2, String str3) {
        z0_2.r("url", str);
        z0_2.r("key", str2);
        z0_2.r("value", str3);
        String param = str2 + "=" + str3;
        String result;
        if (StringUtils.contains(str, '?')) {
            Matcher matcher = Pattern.compile("([?&])" + Pattern.quote(str2) + "=[^&#]*").matcher(str);
            boolean found = matcher.find();
            result = matcher.replaceAll("$1" + Matcher.quoteReplacement(param));
            // No match means the key was not in the query yet.
            if (!found) {
                result = HashCombiner.concat(str, "&", param);
            }
        } else {
            result = HashCombiner.concat(str, "?", param);
        }
        return result;
    }

    /**
     * Punctuation is removed before whitespace runs become hyphens, because hyphens added first
     * would be stripped as punctuation. "Bob's  Store" gives "bobs-store". Locale.ROOT keeps
     * lowercasing independent of the device locale.
     */
    public static final String toSlug(String str) {
        z0_2.r("<this>", str);
        String withoutPunctuation = PUNCTUATION.replace(str, "");
        String lowerCase = WHITESPACE.replace(withoutPunctuation, "-").toLowerCase(Locale.ROOT);
        z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        return lowerCase;
    }
}
