// Host of static helpers under a merged-class name (Kotlin collection builders); each member hands on to the Kotlin stdlib.
package app.logging;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNonEmpty(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
