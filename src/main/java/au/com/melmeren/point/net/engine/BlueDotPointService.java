/*
 * Runs as an Android service that starts or stops the point engine in response to start commands;
 * it cannot be bound. onCreate gets the shared engine instance. onStartCommand then either stops
 * the engine and the service on the STOP action, or, when ServiceController has a notification,
 * runs in the foreground and starts an engine session. The background_mode extra decides whether
 * the system should restart the service after it is killed.
 */
package au.com.melmeren.point.net.engine;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class BlueDotPointService extends Service {

    public static final int defaultStartMode = 0;
    public BlueDotPointEngine pointManager;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onCreate runs before any onStartCommand, so pointManager is set before onStartCommand
        // uses it.
        this.pointManager = BlueDotPointEngine.getInstance(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EngineUtils.writeDebugLog("BlueDotPointService destroyed", this, true);
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it restarts a sticky service after killing it. Here
        // the engine is left untouched and the service just asks to stay sticky.
        if (intent == null) {
            EngineUtils.writeDebugLog("Northwind service started as STICKY intent is null", this, true);
            return START_STICKY;
        }

        if ("STOP".equals(intent.getAction())) {
            EngineUtils.writeDebugLog("-- Stop SDK and stopSelf Called 1", this, true);
            // The engine is initialized with the application before stopSession, and stopSelf
            // follows. START_NOT_STICKY keeps the system from restarting the stopped service.
            pointManager.initialize(getApplication());
            pointManager.stopSession();
            stopSelf();
            ServiceController.getInstance(getApplicationContext());
            return START_NOT_STICKY;
        }

        // Foreground mode and the session start only when ServiceController already has a
        // notification. Without one the command falls through to the default Service behaviour.
        if (ServiceController.getInstance(this).notification != null) {

            pointManager.initialize(getApplication());

            Notification notification = ServiceController.getInstance(pointManager.mContext).notification;
            if (notification != null) {
                // Foreground mode is entered before the session starts, using the id and
                // notification held by ServiceController.
                startForeground(ServiceController.getInstance(pointManager.mContext).notificationId, notification);
            }
            pointManager.startSession();
            boolean offLineMode = intent.getBooleanExtra("background_mode", false);
            if (offLineMode) {
                EngineUtils.writeDebugLog("Northwind service started as STICKY onStartCommand", this, true);
                return START_STICKY;
            }
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        EngineUtils.writeDebugLog("-- onTaskRemoved service", this, true);
    }
}
