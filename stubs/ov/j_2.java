// Host of static helpers under an obfuscated merged-class name (logging, Play services tasks); each member hands on to the library.
package ov;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class j_2 {
    private j_2() {
    }

    public static void H(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void W0(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static <T> Task<T> L(T result) {
        return Tasks.forResult(result);
    }
}
