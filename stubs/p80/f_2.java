// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections list builders, each handing on to the stdlib.
package p80;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {
    }

    public static <T> List<T> T(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> U(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> b0(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
