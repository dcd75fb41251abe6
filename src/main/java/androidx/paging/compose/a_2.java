package androidx.paging.compose;

import android.util.Log;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

/**
 * Logging helpers for the "Paging" log tag.
 */
public final class a_2 {
    /**
     * Whether logging is enabled for a particular log level.
     */
    public static boolean a(int level) {
        // Checks whether the "Paging" tag is loggable at the given level. It uses Android's
        // per-tag log level setting.
        return Log.isLoggable("Paging", level);
    }

    /**
     * Rejects any level other than 2 or 3; the message is only null-checked.
     */
    public static void b(int level, String message) {
        z0_2.r("message", message);
        // Any level except 2 or 3, such as 4, throws IllegalArgumentException naming that level.
        // Nothing is ever logged here.
        if (level != 3 && level != 2) {
            throw new IllegalArgumentException(ViewHelpers.concatWithInt("debug level ", level, " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
        }
    }
}
