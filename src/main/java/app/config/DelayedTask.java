/*
 * Lets a subclass run work once on the main looper after a delay. schedule replaces any pending
 * post, cancel drops it, and every instance posts through one lazily created static handler.
 */
package app.config;

import android.os.Handler;

import app.motion.DelayedPostRunnable;
import app.task.MissingFieldThrower;

/**
 * Runs a task on the main looper after a delay.
 */
public abstract class DelayedTask {
    public final DelayedPostRunnable runnable;

    public final AppContext appContext;

    /**
     * The wall-clock time when the last post was made, not when it will run. cancel resets it to
     * 0.
     */
    public volatile long scheduledTime;
    public static volatile com.google.android.gms.internal.measurement.f0_2 handler;

    public abstract void run();

    public DelayedTask(AppContext appContext) {
        MissingFieldThrower.requireNonNull(appContext);
        this.appContext = appContext;
        this.runnable = new DelayedPostRunnable(this, 9, appContext);
    }

    public final void cancel() {
        scheduledTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay leaves the task cancelled, with nothing posted.
        if (delayMillis >= 0L) {
            ((com.google.android.gms.internal.measurement.e0_2) appContext.getClock()).getClass();
            scheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(runnable, delayMillis)) {
                appContext.getLogger().warning.log("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
            }
        }
    }

    public final Handler getHandler() {
        // Double-checked creation. The volatile static lets this unsynchronized read see only a
        // fully built handler, and the lock ensures only one is created.
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.f0_2(appContext.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
