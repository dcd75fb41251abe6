// Host of static helpers under a readable merged-class name (kotlin.Result checks); each member hands on to the Kotlin stdlib.
package app.results;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
