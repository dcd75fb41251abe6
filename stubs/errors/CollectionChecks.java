// Host under a readable merged-class name that the decompiled files call: kotlin.collections helpers, each handing on to the stdlib.
package errors;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
