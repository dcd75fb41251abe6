// Host under an obfuscated merged-class name that the decompiled files call: kotlin.text number conversions, each handing on to the stdlib.
package f70;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static Integer k1(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
