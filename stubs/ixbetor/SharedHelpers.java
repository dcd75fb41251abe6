// Host of static helpers under a merged-class name (Kotlin Result and coroutine helpers); each member hands on to the Kotlin stdlib.
package ixbetor;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void unwrapOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    public static <T> T wrapFailure(Throwable exception) {
        return (T) ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createFailure(Throwable exception) {
        return (T) ResultKt.createFailure(exception);
    }

    public static void requireFrame(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
