// Stand-in for the Adobe mobile SDK's configuration logging (no registry serves the SDK), under the merged name the app calls; hands on to android.util.Log.
package services;

import android.util.Log;

public final class ConfigLogger {
    private ConfigLogger() {
    }

    public static void debug(String message) {
        Log.d("Configuration", message);
    }
}
