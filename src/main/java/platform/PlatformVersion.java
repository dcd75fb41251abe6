package platform;

import android.os.Build;

/**
 * Which receiver registration the running platform takes.
 */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    /** From API 33 a runtime receiver is registered with its export flags. */
    public static boolean isRecent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
