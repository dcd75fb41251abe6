package au.com.melmeren.point.net.engine;

import android.content.Context;

import app.ui.cart.CtaUtils;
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
        if (!(th instanceof OutOfMemoryError) && CtaUtils.isBluedotCrash(th)) {
            CtaUtils.reportCrash(context, th);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        // With no previous handler, reporting is the only action taken.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
