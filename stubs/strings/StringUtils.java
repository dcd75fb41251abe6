// Host under a readable merged-class name that the decompiled files call: kotlin.text helpers, each handing on to the stdlib.
package strings;

import kotlin.text.StringsKt;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /**
     * ignoreCase and limit are fixed at false and 0, so the split is case-sensitive with no limit
     * on the number of pieces.
     */
    public static List<String> split(CharSequence input, String[] delimiters) {
        return StringsKt.split(input, delimiters, false, 0);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
