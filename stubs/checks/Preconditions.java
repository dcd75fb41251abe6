// Host of static helpers under a readable merged-class name (Kotlin Intrinsics and kotlin.Result checks); each member hands on to the Kotlin stdlib.
package checks;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void unwrapOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
