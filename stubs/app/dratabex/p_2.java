// Stand-in for the analytics SDK's log (the SDK is not served by any registry), under the obfuscated name the app calls.
package app.dratabex;

import android.util.Log;

import com.adobe.marketing.mobile.LoggingMode;

public final class p_2 {
    /** The log level: messages above it are dropped. */
    public static volatile LoggingMode a = LoggingMode.ERROR;

    private p_2() {
    }

    /** Debug message. */
    public static void a(String message) {
        if (a.compareTo(LoggingMode.DEBUG) >= 0) {
            Log.d("AdobeSDK", message);
        }
    }

    /** Debug message, formatted with its arguments. */
    public static void a(String format, Object... arguments) {
        if (a.compareTo(LoggingMode.DEBUG) >= 0) {
            Log.d("AdobeSDK", String.format(format, arguments));
        }
    }

    /** Error message from an extension. */
    public static void b(String extension, String source, String message) {
        Log.e(extension, source + " - " + message);
    }

    /** Warning from an extension. */
    public static void d(String extension, String source, String message) {
        if (a.compareTo(LoggingMode.WARNING) >= 0) {
            Log.w(extension, source + " - " + message);
        }
    }

    /** Trace message, formatted with its arguments. */
    public static void c(String format, Object... arguments) {
        if (a.compareTo(LoggingMode.VERBOSE) >= 0) {
            Log.v("AdobeSDK", arguments.length == 0 ? format : String.format(format, arguments));
        }
    }
}
