/*
 * Handles an error broadcast sent with the action string checked below. It logs an exception built
 * from the error's code and message, then stops location tracking. It casts itself to its concrete
 * receiver subclass to reach the logger and the tracking manager, so only that subclass can handle
 * these broadcasts.
 */
package au.com.melmeren.point.net.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorredor.android.dortatia.receivers.BluedotTempoReceiver;
import com.google.android.play.core.assetpacks.z0_2;
import logging.LogSink;
import logging.Logger2;
import app.tracking.LocationTrackingManager;
import app.tracking.TrackingController;

public abstract class TempoQuitReceiver extends BroadcastReceiver {
    public TempoQuitReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        z0_2.r("context", context);
        z0_2.r("intent", intent);
        // Broadcasts with any other action, or without an error extra, are ignored.
        if (!z0_2.g(intent.getAction(), "io.bluedot.point.TEMPO")) {
            return;
        }
        BDError tempoError = (BDError) intent.getParcelableExtra("tempoError");
        if (tempoError == null) {
            return;
        }

        BluedotTempoReceiver receiver = (BluedotTempoReceiver) this;
        Logger2 logger = receiver.logger;
        // Without a logger the method ends in an exception, before anything is logged or tracking
        // is stopped.
        if (logger == null) {
            z0_2.n0("logger");
            throw null;
        }

        Exception exception = new Exception("Tempo quit unexpectedly: Code " + tempoError.getCode() + " - " + tempoError.getMessage());
        ((LogSink) logger).logException(exception);
        LocationTrackingManager locationTrackingManager = receiver.locationTrackingManager;
        // The exception has already been logged at this point. A missing tracking manager ends the
        // method in an exception, leaving tracking running.
        if (locationTrackingManager == null) {
            z0_2.n0("locationTrackingManager");
            throw null;
        }

        ((TrackingController) locationTrackingManager).stopTracking();
    }
}
