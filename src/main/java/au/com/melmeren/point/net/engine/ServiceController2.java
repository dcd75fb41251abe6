/*
 * Stops the location service through a lazily created singleton that wraps the ServiceController
 * instance. stop cancels any state observer's job. Then, only if BlueDotPointEngine.started is
 * set, it clears that flag and either schedules a geo-trigger stop, when the controller has no
 * notification, or sends a STOP intent to BlueDotPointService.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.content.Intent;

import app.crashlytics.report.BannerContentKt;

public final class ServiceController2 {
    public static ServiceController2 instance;
    public final ServiceController engineState;
    public ServiceController2(Context context) {

        if (context != null) {
            // Called only to obtain the shared LocationStore client; the returned value is not
            // kept.
            LocationStore.provider.getSharedClient(context.getApplicationContext());
        }
        engineState = ServiceController.getInstance(context);
    }

    public static ServiceController2 getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceController2(context);
        }
        return instance;
    }

    public final void stop() {
        ServiceController controller = engineState;
        StateObserver stateObserver = controller.stateObserver;
        if (stateObserver != null) {
            BannerContentKt.cancel(stateObserver.job, null);
            controller.stateObserver = null;
        }
        // Checking and clearing started makes a second stop do nothing until the engine is started
        // again.
        if (BlueDotPointEngine.started) {
            BlueDotPointEngine.started = false;
            if (controller.notification == null) {
                controller.scheduleGeoTriggerStop();
            }
            else {
                // The stop intent is created once, cached in a static field and reused, with its
                // action set to STOP on each call.
                Intent stopIntent = ServiceController.stopServiceIntent;
                Context controllerContext = controller.context;
                if (stopIntent == null) {
                    ServiceController.stopServiceIntent = new Intent(controllerContext.getApplicationContext(), BlueDotPointService.class);
                }
                ServiceController.stopServiceIntent.setAction("STOP");
                controllerContext.startService(ServiceController.stopServiceIntent);
            }
        }
    }
}
