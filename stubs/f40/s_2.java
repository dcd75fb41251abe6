// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections helpers, each handing on to the stdlib.
package f40;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    public static <T> boolean O0(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
