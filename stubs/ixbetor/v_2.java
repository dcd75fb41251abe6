// Host of static helpers under an obfuscated merged-class name (Kotlin Result helpers); each member hands on to the Kotlin stdlib.
package ixbetor;

import kotlin.ResultKt;

public final class v_2 {
    private v_2() {
    }

    public static void t0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
