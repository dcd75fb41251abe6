// Host under an obfuscated merged-class name that the decompiled files call: kotlin.text helpers, each handing on to the stdlib.
package f70;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    public static boolean s1(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Unlike padStart, which takes any pad character, this always pads with '0'.
     */
    public static String E1(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean A1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean q1(CharSequence text, char suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String W1(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    public static String L1(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean T1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * ignoreCase and limit are fixed at false and 0 here.
     */
    public static List<String> R1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence d2(CharSequence text) {
        return StringsKt.trim(text);
    }
}
