/*
 * Two coroutine callbacks share this class, chosen by kind. Kind 0 stops the controller's tempo
 * tracking session for a given reason, and any other kind handles the result of a remote config
 * fetch. On the config path the target is a ConfigInitHandler and the argument is the init
 * callback. An error goes straight to the callback; otherwise the config is applied, a weekly
 * refresh job is queued, success is reported, an SDK_INIT trigger event is sent and a background
 * database cleanup is launched, in that order.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import au.com.melmeren.model.RemoteConfig;
import au.com.melmeren.point.BDRemoteConfigError;
import au.com.melmeren.point.background.GlobalConfigRefreshWorker;
import au.com.melmeren.point.data.RainbowNotificationsDb;
import au.com.melmeren.point.model.TriggerEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.persistence.SdkInitializer;
import app.parcel2.AppStateReader;
import app.tracking.BluedotInitCallback;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class SdkInitHandler implements Function2 {
    /**
     * Selects the branch in invoke. target and argument are cast to different types for each kind,
     * so all three values must be built to match.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SdkInitHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ServiceController controller = (ServiceController) target;
                TriggerEvent.TempoStopEvent.StopReason reason = (TriggerEvent.TempoStopEvent.StopReason) argument;
                CoroutineScope scope = (CoroutineScope) o1;
                Continuation cont = (Continuation) o2;
                // Kind 0 expects a ServiceController as target and a StopReason as argument. The
                // result of stopTracking is returned unchanged, so a suspension passes through.
                // A stop that ended meanwhile (the expiry's own) has removed the session: nothing
                // is left to stop.
                TempoTrackingSession session = controller.tempoSession;
                if (session == null) {
                    return Unit.INSTANCE;
                }
                return session.stopTracking(reason, cont);
            }
            // Here o1 is the fetched config and o2 is the fetch error; either may be null.
            default: {
                ConfigInitHandler helper = (ConfigInitHandler) target;
                BluedotInitCallback callback = (BluedotInitCallback) argument;
                RemoteConfig config = (RemoteConfig) o1;
                BDRemoteConfigError error = (BDRemoteConfigError) o2;
                // On error, the callback receives it, and nothing is applied, queued or sent.
                if (error != null) {
                    callback.onInitResult(error);
                    return null;
                }
                // A null config with no error falls back to a default-constructed RemoteConfig, so
                // init still succeeds.
                if (config == null)
                    config = new RemoteConfig();
                ServiceController controller = helper.engine;
                RemoteConfigStore.applyRemoteConfig(config, controller.context);
                this.seedGlobalConfig(controller.context);
                // Success is reported after the config is applied and the refresh job is queued,
                // but before the log write, the trigger event and the cleanup.
                callback.onInitResult(null);
                Context appContext = controller.context;
                EngineUtils.writeDebugLog("Initialised with " + config, appContext, true);
                SdkInitializer dao = RainbowNotificationsDb.getInstance(appContext).notificationDao();
                controller.sendTriggerEvent(TriggerEvent.Type.SDK_INIT, null);
                this.launchDbCleanup(controller, dao);
                return null;
            }
        }
    }

    /**
     * Queues the worker that refreshes the global config every 7 days, with its first run 7 days
     * from now, under the constraints that AppStateReader.defaultConstraints returns.
     */
    private void seedGlobalConfig(Context context) {
        TimeUnit unit;
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(GlobalConfigRefreshWorker.class, 7L, unit = TimeUnit.DAYS)
                .setInitialDelay(7L, unit);
        Constraints constraints = AppStateReader.defaultConstraints();
        builder.setConstraints(constraints);
        PeriodicWorkRequest workerRequest = builder.build();
        WorkManager workManager = WorkManager.getInstance(context);
        // KEEP leaves an already queued job with this unique name untouched, so repeated inits
        // don't restart the 7-day schedule.
        workManager.enqueueUniquePeriodicWork("GLOBAL_CONFIG_WORK", ExistingPeriodicWorkPolicy.KEEP, workerRequest);
    }

    private void launchDbCleanup(ServiceController controller, SdkInitializer dao) {
        // GlobalScope ties the cleanup to no caller's lifetime; it runs on the IO dispatcher, and
        // init returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DbCleanupAction(dao));
    }
}
