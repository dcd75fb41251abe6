/*
 * Runs one coroutine task in a scope built from the parent context and keeps the handle of the job
 * it launched. launch cancels any job still held before starting the task again, so only the
 * newest launch is tracked. cancel and stop behave the same: they cancel the held job with a
 * CancelCause and drop the handle.
 */
package app.ui.compose3;

import app.crashlytics.report.BannerContentKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import jobs.CancelCause;

import java.util.concurrent.CancellationException;

public final class CoroutineTaskRunner implements TaskRunner {
    public final au.com.melmeren.point.net.engine.v_2 scope;
    public final Function2 task;
    public kotlinx.coroutines.Job job;

    public CoroutineTaskRunner(CoroutineContext coroutineContext, Function2 binaryFunction) {
        com.google.android.play.core.oblanex.z0_2.r("parentCoroutineContext", coroutineContext);
        com.google.android.play.core.oblanex.z0_2.r("task", binaryFunction);
        this.task = binaryFunction;
        this.scope = BannerContentKt.createScope(coroutineContext);
    }

    @Override
    public final void launch() {
        kotlinx.coroutines.Job jobHandle = this.job;
        if (jobHandle != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // Throwable accepts initCause only once, so fixing the cause as null here means no
            // cause can be attached later.
            cancellationException.initCause(null);
            jobHandle.cancel(cancellationException);
        }
        // Kotlin's cancel does not wait, so the new job can start while the old one is still
        // winding down.
        this.job = BannerContentKt.launch(this.scope, null, null, this.task, 3);
    }

    @Override
    public final void cancel() {
        kotlinx.coroutines.Job jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.b(new CancelCause(2));
        }
        // With the handle cleared, a later launch has nothing to cancel and repeated cancel or
        // stop calls do nothing.
        this.job = null;
    }

    @Override
    public final void stop() {
        kotlinx.coroutines.Job jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.b(new CancelCause(2));
        }
        this.job = null;
    }
}
