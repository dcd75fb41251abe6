// Host of static helpers under a merged-class name (exception formatting); hands on to kotlin's stackTraceToString.
package auth;

import kotlin.ExceptionsKt;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
