package componentbuilder;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import push.PushExtras;

/**
 * Collects what the application graph is built from.
 */
public final class CoreComponentBuilder {
    public Application application;
    public FirebaseCrashlytics crashlytics;
    public PushExtras pushExtras;

    public CoreComponentBuilder(Object unused) {
    }
}
