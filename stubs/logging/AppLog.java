// Host of static helpers under a merged-class name (logging); each member hands on to android.util.Log.
package logging;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
