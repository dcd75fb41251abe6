// Stand-in for the analytics SDK's trace log (the SDK is not served by any registry): hands on to its log, app.dratabex.p_2.
package app.sdklog;

import app.dratabex.p_2;

public final class TraceLog {
    private TraceLog() {
    }

    public static void trace(String message) {
        p_2.c(message);
    }
}
