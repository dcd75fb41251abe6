package au.com.melmeren.point.net.engine;

import android.content.Context;

import android.util.Log;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports qualifying crashes, then always hands the exception to the handler it replaced, so that
 * handler's normal behaviour still happens.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportingHandler(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "e");
        // Only SDK crashes are reported; the previous handler always runs afterwards
        try {
            if (!(th instanceof OutOfMemoryError) && isBluedotCrash(th)) {
                reportCrash(context, th);
            }
        } catch (Throwable ignored) {
            // Reporting must not stop the previous handler from running
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        // With no previous handler, reporting is the only action taken.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

    /** A crash counts as the SDK's when any frame of the throwable or its causes is in the SDK's package. */
    private static boolean isBluedotCrash(Throwable th) {
        for (Throwable t = th; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (element.getClassName().startsWith("au.com.melmeren.point")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the crash with its stack trace to the SDK's debug log, and has DataLogWorker send it as a data log to the
     * point API (the endpoint the rule download uses).
     */
    private static void reportCrash(Context context, Throwable th) {
        String stackTrace = Log.getStackTraceString(th);
        EngineUtils.writeDebugLog("SDK crash: " + stackTrace, context, true);
        String endpoint = LocationStore.provider.getSharedClient(context).preferences.getString("BDUrl", null);
        Data input = new Data.Builder().putString("stacktrace", stackTrace).putString("endpoint", endpoint).build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(DataLogWorker.class).setInputData(input).build());
    }
}
