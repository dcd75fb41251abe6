// Host of static helpers under a merged-class name (Kotlin's collectionSizeOrDefault); hands on to the stdlib.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
