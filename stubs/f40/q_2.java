// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections helpers, each handing on to the stdlib.
package f40;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int F0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> ArrayList<T> G0(Iterable<? extends Iterable<? extends T>> iterable) {
        return new ArrayList<>(CollectionsKt.flatten(iterable));
    }
}
