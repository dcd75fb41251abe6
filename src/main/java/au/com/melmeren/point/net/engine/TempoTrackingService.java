/*
 * Service that needs a Notification extra in its start intent. Without it, the service reports a
 * BDTempoError, stops itself and returns START_NOT_STICKY, so the system does not restart it. With
 * it, the service goes foreground under the controller's errorNotificationId and returns
 * START_REDELIVER_INTENT, so the same intent is delivered again if the process is killed. onBind
 * returns null, so it can only be started, never bound.
 */
package au.com.melmeren.point.net.engine;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import au.com.melmeren.point.BDTempoError;
import kotlin.jvm.internal.Intrinsics;

import app.parcel2.AppStateReader;

/**
 * Foreground service that keeps Tempo tracking alive, using the notification passed in the start intent.
 */
public final class TempoTrackingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        EngineUtils.writeDebugLog("TempoTrackingService: onStart ", this, true);
        Notification notification = (Notification) intent.getParcelableExtra("Notification");
        if (notification == null) {
            AppStateReader.reportError(new BDTempoError("No notification for Tempo service"), this);
            stopSelf();
            return START_NOT_STICKY;
        }
        ServiceController controller = ServiceController.getInstance(this);
        startForeground(controller.errorNotificationId, notification);
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        EngineUtils.writeDebugLog("TempoTrackingService: onTaskRemoved ", this, true);
    }
}
