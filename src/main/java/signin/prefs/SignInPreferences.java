/*
 * Keeps one process-wide SignInPreferences over a private shared-preferences file. It is created
 * on the first getInstance call under a static lock, so concurrent first calls build only one
 * instance.
 */
package signin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import app.task.MissingFieldThrower;

public final class SignInPreferences {
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;

    public SignInPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        MissingFieldThrower.checkNotNull(context);
        ReentrantLock lock = instanceLock;
        lock.lock();

        try {
            if (instance == null) {
                // Built from the application context, so the singleton holds no activity; later
                // calls ignore the context they pass.
                instance = new SignInPreferences(context.getApplicationContext());
            }

            return instance;
        } finally {
            lock.unlock();
        }
    }
}
