// Host of static helpers under a merged-class name (logging); each member hands on to android.util.Log.
package applog;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable tr) {
        Log.w(tag, message, tr);
    }
}
