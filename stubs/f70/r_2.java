// Host under an obfuscated merged-class name that the decompiled files call: kotlin.text helpers, each handing on to the stdlib.
package f70;

import java.util.List;
import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static List<String> e2(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }
}
