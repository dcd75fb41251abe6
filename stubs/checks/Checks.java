// Host of static helpers under a readable merged-class name (Kotlin Intrinsics); each member hands on to the Kotlin stdlib.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
