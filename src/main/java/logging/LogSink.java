/*
 * Text messages reach logcat only when isDebug is set. Every throwable goes through
 * recordException, which logs it in debug builds and also forwards it when crash reporting is
 * enabled. Most other methods are aliases that delegate to log, debug or recordException.
 */
package logging;

import android.util.Log;

import kotlin.Pair;

/**
 * Writes to logcat in debug builds and hands exceptions to the crash reporter when crash
 * reporting is on.
 */
public final class LogSink implements Logger2 {
    public final boolean isDebug;
    public final boolean isCrashReportingEnabled;
    public final CrashlyticsHelper crashlyticsHelper;

    public LogSink(boolean isDebug, boolean isCrashReportingEnabled, CrashlyticsHelper crashlyticsHelper) {
        this.isDebug = isDebug;
        this.isCrashReportingEnabled = isCrashReportingEnabled;
        this.crashlyticsHelper = crashlyticsHelper;
    }

    public final void debug(String tag, String message) {
        if (this.isDebug) {
            Log.d(tag, message);
        }
    }

    /**
     * Uses logcat's warning level under the given tag, still only in debug.
     */
    public final void warn(String tag, String message) {
        if (this.isDebug) {
            Log.w(tag, message);
        }
    }

    public final void log(String message) {
        if (this.isDebug) {
            // Logs under the fixed tag LogSink, whatever the caller.
            Log.d("LogSink", message);
        }
    }

    public final void log(String tag, String message) {
        debug(tag, message);
    }

    public final void logLine(String message) {
        log(message);
    }

    public final void logMessage(String message) {
        log(message);
    }

    public final void logDebug(String message) {
        log(message);
    }

    public final void info(String message) {
        log(message);
    }

    public final void error(Throwable throwable) {
        recordException(throwable);
    }

    public final void logException(Throwable throwable) {
        recordException(throwable);
    }

    public final void log(Throwable throwable) {
        recordException(throwable);
    }

    public final void report(Throwable throwable) {
        recordException(throwable);
    }

    public final void logError(Throwable throwable) {
        recordException(throwable);
    }

    public final void recordException(Throwable throwable) {
        // The two checks are independent, so a throwable can be logged, reported, both or neither.
        if (this.isDebug) {
            Log.e("LogSink", throwable.getMessage(), throwable);
        }
        // Passes an empty key array, so no custom keys are set first; crashlyticsHelper must be a
        // CrashlyticsReporter or the cast fails.
        if (this.isCrashReportingEnabled) {
            ((CrashlyticsReporter) this.crashlyticsHelper).recordException(new Pair[0], throwable);
        }
    }
}
