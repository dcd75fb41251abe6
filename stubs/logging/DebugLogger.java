// Host of a static logging helper under a merged-class name (logging); hands on to android.util.Log.
package logging;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d("AppHelper", message);
    }
}
