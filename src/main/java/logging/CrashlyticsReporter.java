package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;

/**
 * Sends custom keys and non-fatal exceptions to the crash reporter.
 */
public final class CrashlyticsReporter implements CrashlyticsHelper {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsReporter(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public final void setCustomKey(String key, String value) {
        this.crashlytics.setCustomKey(key, value);
    }

    /**
     * Sets each pair as a custom key, then records the exception as non-fatal.
     */
    public final void recordException(Pair[] keys, Throwable throwable) {
        for (Pair pair : keys) {
            setCustomKey((String) pair.getFirst(), String.valueOf(pair.getSecond()));
        }
        this.crashlytics.recordException(throwable);
    }
}
