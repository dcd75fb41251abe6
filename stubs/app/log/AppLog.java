// Host of static helpers under a merged-class name (app.log); each member hands on to android.util.Log.
package app.log;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
