// Host under a readable merged-class name that the decompiled files call: kotlin.text helpers, each handing on to the stdlib.
package f70;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
