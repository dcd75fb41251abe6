package app.logs;

import android.util.Log;

/**
 * Warnings of the messaging helpers, written to the platform log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
