// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections helpers, each handing on to the stdlib.
package f40;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> int F0(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
