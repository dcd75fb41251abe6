/*
 * Handles location update broadcasts from the location services. It starts the point engine if
 * needed, takes the LocationResult from the intent and hands it to the location client, which
 * processes it asynchronously.
 */
package au.com.melmeren.point.net.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.background.LocationUpdateJob;
import app.background.LocationUpdateManager;

import com.google.android.gms.location.LocationResult;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Passes location results delivered by the location updates intent to the location client.
 */
public final class LocationUpdatesReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored before the engine is touched.
        if (!z0_2.g("au.com.melmeren.point.net.engine.PROCESS_UPDATES", intent.getAction())) {
            return;
        }

        // The engine is started before the result is even checked. So any PROCESS_UPDATES
        // broadcast, even one without a result, can start a session.
        if (!BlueDotPointEngine.started) {
            // Start the engine before handling the update.
            BlueDotPointEngine pointEngine = BlueDotPointEngine.getInstance(context.getApplicationContext());
            pointEngine.initialize(pointEngine.mContext);
            pointEngine.startSession();
        }

        // The result is read only when the extra is present; otherwise it is null and the method
        // returns without processing.
        final LocationResult result = !intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                ? null
                : (LocationResult) intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");


        if (result == null) {
            return;
        }

        LocationUpdateManager client = GeoTriggeringManager.getInstance(context.getApplicationContext()).locationClient;
        // The update runs as a LocationUpdateJob coroutine launched on the client, which acts as
        // the CoroutineScope. onReceive returns without waiting for it to finish.
        kotlinx.coroutines.BuildersKt.launch(
                client,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> new LocationUpdateJob(client, result).invoke(scope, completion)
        );
    }

}
