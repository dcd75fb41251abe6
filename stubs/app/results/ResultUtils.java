// Host of static helpers under a merged-class name (kotlin.Result checks of the coroutine frames); each member hands on to the Kotlin stdlib.
package app.results;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void unwrapOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
