// Host of static helpers under a readable merged-class name (kotlin.Result checks of the coroutine bodies); each member hands on to the Kotlin stdlib.
package results;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
