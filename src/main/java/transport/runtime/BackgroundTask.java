/*
 * Runs one of two jobs, chosen by taskType, using four untyped slots whose meaning depends on that
 * type. Type 0 looks up the backend named in the settings on the runtime's registry and lets it
 * decorate the event. It then runs a CallbackDispatcher for that event under the runtime's
 * synchronizer and reports the outcome to the callback. Any other type draws a view onto a canvas
 * and counts down a latch.
 */
package transport.runtime;

import android.graphics.Canvas;
import android.view.View;

import app.auth.CallbackDispatcher;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import transport.api.ScheduleCallback;
import transport.backend.DefaultBackend;
import transport.core.BackendSettings;
import transport.core.TransportEvent;
import transport.registry.Backend;
import transport.store.PersistentEventStore;
import transport.sync.SyncGuard;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object callback;
    public final Object reporter;

    public BackgroundTask(Object target, Object payload, Object callback, Object reporter, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
        this.reporter = reporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        Object reporter = this.reporter;
        Object callback = this.callback;
        Object payload = this.payload;
        Object target = this.target;
        // Task type 0 schedules a transport event; any other type draws a view onto a canvas.
        switch (taskType) {
            case 0:
                // The casts sit outside the try, so slots of the wrong type throw from run()
                // without reaching the callback.
                TransportRuntime transportRuntime = (TransportRuntime) target;
                BackendSettings backendSettings = (BackendSettings) payload;
                ScheduleCallback scheduleCallback = (ScheduleCallback) callback;
                TransportEvent event = (TransportEvent) reporter;
                Logger logger = TransportRuntime.logger;
                try {
                    Backend backend = transportRuntime.backendRegistry.backendFor(backendSettings.backendName);
                    // An unknown backend name isn't thrown: the same text is logged and handed to
                    // the callback inside an IllegalArgumentException.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendSettings.backendName);
                        logger.warning(format);
                        scheduleCallback.complete(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend and, below, the synchronizer are cast to concrete classes. Any
                    // other implementation fails here and lands in the catch.
                    TransportEvent decoratedEvent = ((DefaultBackend) backend).decorate(event);
                    SyncGuard synchronizer = transportRuntime.synchronizer;
                    CallbackDispatcher dispatcher = new CallbackDispatcher(1, transportRuntime, backendSettings, decoratedEvent);
                    ((PersistentEventStore) synchronizer).runSynchronized(dispatcher);
                    scheduleCallback.complete(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.complete(e);
                    return;
                }
            default:
                View view = (View) target;
                Canvas canvas = (Canvas) payload;
                CountDownLatch countDownLatch = (CountDownLatch) callback;
                ILogger sentryLogger = (ILogger) reporter;
                try {
                    // If draw throws, the latch isn't counted down, so a waiting thread isn't
                    // released by this task.
                    view.draw(canvas);
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    sentryLogger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", th);
                    return;
                }
        }
    }
}
