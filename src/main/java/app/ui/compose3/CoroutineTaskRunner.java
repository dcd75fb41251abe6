package app.ui.compose3;

import app.crashlytics.report.BannerContentKt;
import coroutine.CoroutineContext;
import functions.BinaryFunction;
import jobs.CancelCause;

import java.util.concurrent.CancellationException;

public final class CoroutineTaskRunner implements TaskRunner {
    public final au.com.melmeren.point.net.engine.v_2 scope;
    public final BinaryFunction task;
    public kotlinx.coroutines.z1_2 job;

    public CoroutineTaskRunner(CoroutineContext coroutineContext, BinaryFunction binaryFunction) {
        com.google.android.play.core.oblanex.z0_2.r("parentCoroutineContext", coroutineContext);
        com.google.android.play.core.oblanex.z0_2.r("task", binaryFunction);
        this.task = binaryFunction;
        this.scope = BannerContentKt.createScope(coroutineContext);
    }

    @Override
    public final void launch() {
        kotlinx.coroutines.o1_2 jobHandle = this.job;
        // A job that is still running is given a CancellationException before the new one starts,
        // so this runner keeps at most one job.
        if (jobHandle != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            jobHandle.b(cancellationException);
        }
        this.job = BannerContentKt.launch(this.scope, null, null, this.task, 3);
    }

    @Override
    public final void cancel() {
        kotlinx.coroutines.o1_2 jobHandle = this.job;
        if (jobHandle != null) {
            // cancel() and stop() do the same thing. Clearing job makes a repeated call a no-op
            // and lets launch() start a new job.
            jobHandle.b(new CancelCause(2));
        }
        this.job = null;
    }

    @Override
    public final void stop() {
        kotlinx.coroutines.o1_2 jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.b(new CancelCause(2));
        }
        this.job = null;
    }
}
