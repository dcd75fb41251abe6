package au.com.melmeren.point.net.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Starts geo-triggering again after the device boots or the app is updated, when the SDK was
 * initialised. The controller disables this receiver when the engine shuts down.
 */
public final class BluedotBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EngineUtils.writeDebugLog("Boot receiver: " + intent.getAction(), context, true);
        if (!ServiceController.getInstance(context).isInitialized()) {
            return;
        }
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(GeoTriggeringWorker.class).build());
    }
}
