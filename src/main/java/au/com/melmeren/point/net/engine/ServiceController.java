/*
 * Coordinates the SDK service lifecycle from the application side through a process-wide
 * singleton. The singleton listens for local broadcasts about service start, stop and error. It
 * reacts by registering or removing a device-idle receiver, forwarding errors to the app's own
 * receivers, and resetting the SDK after authentication failures. Stopping geo-triggering either
 * sends a STOP intent to BlueDotPointService when a notification is set, or enqueues a unique
 * WorkManager job. isInitialized, which only checks for a stored API key, gates stopTempo,
 * stopGeoTriggering and the reset path.
 */
package au.com.melmeren.point.net.engine;

import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import au.com.melmeren.point.BDAuthenticationError;
import au.com.melmeren.point.BDGeoTriggerError;
import au.com.melmeren.point.BDTempoError;
import au.com.melmeren.point.model.TriggerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.threeten.bp.zone.ZoneRulesInitializer;

import dispatch.TaskDispatcher;
import app.parcel2.AppStateReader;
import store.LocationStoreProvider;

public final class ServiceController {

  public static ServiceController instance;
  /**
   * Built once on the first STOP request and reused for every later one.
   */
  public static Intent stopServiceIntent;
  /**
   * Cleared whenever the service reports it has stopped.
   */
  public static final CopyOnWriteArrayList startListeners = new CopyOnWriteArrayList<>();
  public static final CopyOnWriteArrayList pendingCallbacks = new CopyOnWriteArrayList<>();
  /** Zone info listeners; none is registered in this app. */
  public static final CopyOnWriteArrayList zoneInfoListeners = new CopyOnWriteArrayList<>();
  public Map<String, String> attributes;
  public Notification notification;
  public ErrorCallback stopCallback;
  public DeviceStateReceiver idleStatusReceiver;
  public TempoTrackingSession tempoSession;
  public ContextScope scope;
  public StateObserver stateObserver;
  public boolean enabled = true;
  /**
   * Both ids start at 10001.
   */
  public int notificationId = 10001;
  public int errorNotificationId = 10001;
  public Context context;
  public ComponentName bootReceiver;
  public androidx.appcompat.app.a0_2 serviceReceiver;

  /**
   * With a null context, nothing is created or registered, and the context stays null.
   */
  public ServiceController(Context context) {
    new ArrayList<>();
    if (context != null) {
      this.context = context.getApplicationContext();
      this.bootReceiver = new ComponentName(this.context, BluedotBootReceiver.class);
      if (!m30.a_2.a.getAndSet(true)) {
        m30.b_2 initializer = new m30.b_2(context);
        try {
          // setInitializer throws IllegalStateException once zone rules are already in place, so
          // that case is ignored.
          ZoneRulesInitializer.setInitializer(initializer);
        } catch (IllegalStateException alreadyInitialized) {
          // The library has loaded its own rules already, from the same TZDB data.
        }
      }
      // The three service actions are received through LocalBroadcastManager, so only broadcasts
      // sent inside this process reach handleBroadcast.
      if (this.serviceReceiver == null) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bluedot_point_service_stopped");
        intentFilter.addAction("bluedot_point_service_started_successful");
        intentFilter.addAction("bluedot_point_service_error");
        this.serviceReceiver = new androidx.appcompat.app.a0_2(4, this);
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.serviceReceiver, intentFilter);
      }

      // The existing default handler is captured before replacement and handed to
      // CrashReportingHandler; each controller built with a context installs a new one.
      Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(context, defaultUncaughtExceptionHandler));
    }
  }

  /**
   * After the first call, the context argument is ignored.
   */
  public static ServiceController getInstance(Context context) {
    if (instance == null) {
      instance = new ServiceController(context);
    }
    return instance;
  }


  /**
   * Dispatches on the intent action; unknown or null actions match no branch and are ignored.
   */
  public static void handleBroadcast(ServiceController controller, Intent intent) {

    String strSet = intent.getAction();
    CopyOnWriteArrayList startListeners = ServiceController.startListeners;
    Context context = controller.context;
    if ("bluedot_point_service_started_successful".equals(strSet)) {

      Iterator iterator = startListeners.iterator();
      if (iterator.hasNext()) {
        a0.b_2.y(iterator.next());
        throw null;
      }

      // The idle-mode receiver is registered with the application context at most once per start
      // and kept until the stopped broadcast removes it.
      if (controller.idleStatusReceiver == null) {
        controller.idleStatusReceiver = new DeviceStateReceiver(1);

        IntentFilter intentFilter = new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        context.registerReceiver(controller.idleStatusReceiver, intentFilter);
      }
    } else if ("bluedot_point_service_error".equals(strSet)) {
      // A missing error extra is not reported, and because null fails instanceof it also skips the
      // reset.
      BDError bDError = (BDError) intent.getParcelableExtra("bluedot_error");
      if (bDError != null) {
        controller.reportError(bDError);
      }
      if (bDError instanceof BDAuthenticationError) {
        EngineUtils.writeDebugLog("Resetting SDK due to " + bDError.getMessage(), context, true);

        TaskDispatcher taskDispatcher = new TaskDispatcher(2, controller);

        // When no API key is stored, the reset runs at once with an authentication error instead
        // of the full teardown.
        if (!controller.isInitialized()) {
          taskDispatcher.resetAfterError(new BDAuthenticationError("Bluedot Service is not initialized"));
        } else {
          /** Cancel the remote config work before resetting */
          EngineUtils.writeDebugLog("Reset initiated, Preparing for sdkReset", context, true);
          // The remote config work is cancelled first, so it cannot run during the reset.
          WorkManager.getInstance(context).cancelUniqueWork("GLOBAL_CONFIG_WORK");

          if (controller.tempoSession != null) {
            controller.stopTempo(TriggerEvent.TempoStopEvent.StopReason.SDK_LOGOUT);
          }

          // If geo-triggering is not running, this sends an SDK_RESET event, clears stored data on
          // the IO dispatcher and removes any view observer on the main dispatcher. Otherwise
          // geo-triggering is stopped first, and its result goes to a listener holding the
          // dispatcher.
          if (!BlueDotPointEngine.started) {

            controller.sendTriggerEvent(TriggerEvent.Type.SDK_RESET, new ResetTask(1));
            ContextScope scope = new ContextScope(0);

            t00.e_2.H1(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new ClearStoredDataJob(context, taskDispatcher, null), 2);

            ViewStateHolder viewStateHolder = ViewStateHolder.INSTANCE;
            ViewStateObserver observer = ViewStateHolder.observer;
            if (observer != null) {
              t00.e_2.H1(viewStateHolder, kotlinx.coroutines.Dispatchers.getMain(), null, new ObserverRemoval(observer, null), 2);
            }
          } else {
            controller.stopGeoTriggering(new SdkResetErrorListener(controller, taskDispatcher));
          }
        }
      }
    } else if ("bluedot_point_service_stopped".equals(strSet)) {
      Iterator iterator5 = startListeners.iterator();
      if (iterator5.hasNext()) {
        a0.b_2.y(iterator5.next());
        throw null;
      }

      startListeners.clear();
      if (context != null) {
        /** Stop getting notified when the device idle changes */
        DeviceStateReceiver idleStatusReceiver = controller.idleStatusReceiver;
        if (idleStatusReceiver != null) {
          try {
            context.unregisterReceiver(idleStatusReceiver);
            // The field is cleared only after a successful unregister; on failure it is kept and
            // the error is logged.
            controller.idleStatusReceiver = null;
          } catch (Exception e2) {
            EngineUtils.writeDebugLog("Error unregistering idleStatusReceiver: " + e2.getMessage(), context, true);
          }
        }
      }
    }
  }

  /**
   * Returns an error object instead of throwing; null means the stop was launched on the IO
   * dispatcher with the given reason.
   */
  public final BDError stopTempo(TriggerEvent.TempoStopEvent.StopReason reason) {
    if (!isInitialized()) {
      return new BDAuthenticationError("Bluedot Service is not initialized");
    }
    if (tempoSession == null) {
      return new BDTempoError("Error while stopping Tempo, it is not running");
    }
    t00.e_2.G1(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
        new SdkInitHandler(this, 0, reason));
    return null;
  }


  /**
   * Sends the intent locally, then again as an explicit broadcast to each manifest receiver in
   * this same package; receivers from other packages are skipped. The explicit component is needed
   * because recent Android versions do not deliver implicit broadcasts to manifest receivers.
   */
  public final void broadcastToOwnReceivers(Intent intent) {
    Context context = this.context;
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    List<ResolveInfo> infos = context.getPackageManager().queryBroadcastReceivers(intent, 0);
    String packageName = context.getPackageName();
    for (ResolveInfo info : infos) {
      if (packageName.equals(info.activityInfo.packageName)) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = info.activityInfo;
        intent2.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
        context.sendBroadcast(intent2);
      }
    }
  }

  /**
   * Without a notification URL, the missing value is reported and no event is sent; the API key is
   * passed on as stored, and the ResetTask may be null.
   */
  public final void sendTriggerEvent(TriggerEvent.Type type, ResetTask str) {
    LocationStoreProvider appUtils = LocationStore.provider;
    Context context = this.context;
    String apiKey = appUtils.getSharedClient(context).getApiKey();
    String notificationUrl = appUtils.getSharedClient(context).getNotificationUrl();
    if (notificationUrl == null) {
      AppStateReader.reportMissingValue(context, "notificationUrl");
      return;
    }
    t00.e_2.G1(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
        new TrackingStartAction(this, type, apiKey, notificationUrl, str));
  }

  /**
   * Failures are delivered through the callback instead of a return value. On success, the
   * callback is kept in stopCallback after the GEO_TRIGGER_STOP event is sent.
   */
  public final void stopGeoTriggering(ErrorCallback errorCallback) {
    if (!isInitialized()) {
      errorCallback.onError(new BDAuthenticationError("Bluedot service is not initialized"));
      return;
    }
    if (!BlueDotPointEngine.started) {
      errorCallback.onError(new BDGeoTriggerError("Geo trigger is not running"));
      return;
    }
    sendTriggerEvent(TriggerEvent.Type.GEO_TRIGGER_STOP, null);
    this.stopCallback = errorCallback;

    // A set notification means the service is expected to be running in the foreground, so it is
    // told to stop directly; otherwise the stop goes through WorkManager.
    if (notification != null) {
      Intent intent2 = stopServiceIntent;
      Context context = this.context;
      if (intent2 == null) {
        stopServiceIntent = new Intent(context.getApplicationContext(), BlueDotPointService.class);
      }
      stopServiceIntent.setAction("STOP");
      context.startService(stopServiceIntent);
    } else {
      scheduleGeoTriggerStop();
    }
  }


  public final void logError(BDError error) {
    EngineUtils.writeDebugLog("Error: " + error.getMessage() + ",isFatal: " + error.isRecoverable(), this.context, true);
  }


  /**
   * Logs the error, then broadcasts io.bluedot.point.SERVICE with the error under serviceError.
   */
  public final void reportError(BDError error) {
    logError(error);
    Iterator iterator = startListeners.iterator();
    if (iterator.hasNext()) {
      a0.b_2.y(iterator.next());
      throw null;
    }

    Intent intent = new Intent("io.bluedot.point.SERVICE");
    intent.putExtra("serviceError", error);
    broadcastToOwnReceivers(intent);
  }

  /**
   * Reads the first row of table_bluedotid under the store's lock. A closed store, an empty table
   * or any exception yields null, and the cursor is closed in finally either way.
   */
  public final String getBlueDotId() {
    String bluedotId;
    LocalDataStore instance = LocalDataStore.getInstance(this.context);
    synchronized (instance.lock) {
      Cursor cursor = null;
      try {
        SQLiteDatabase database = instance.database;
        if (database == null) {
          bluedotId = null;
        } else {
          cursor = database.rawQuery("SELECT * FROM table_bluedotid", null);
          if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            bluedotId = cursor.getString(cursor.getColumnIndex("bluedotid"));
          } else {
            bluedotId = null;
          }
        }
      } catch (Exception e) {
        bluedotId = null;
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    /** Store a new id when none is saved yet */
    if (bluedotId == null) {
      // Falls back to BlueDotSDK.bluedotId and stores it only if the database is open. The id is
      // returned even when the insert is skipped or fails.
      String bluedot_id = BlueDotSDK.bluedotId;
      bluedotId = bluedot_id;

      synchronized (instance.lock) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("bluedotid", bluedot_id);

        try {
          SQLiteDatabase database = instance.database;
          if (database != null && database.isOpen()) {
            instance.database.insert("table_bluedotid", null, contentValues);
          }
        } catch (Exception ignored) {
        }
      }
    }

    return bluedotId;
  }

  public final boolean isInitialized() {
    // Only checks that an API key is stored; it does not check that the service is running.
    return LocationStore.provider.getSharedClient(this.context).getApiKey() != null;
  }

  public final void scheduleGeoTriggerStop() {
    Data.Builder dataBuilder = new Data.Builder();
    dataBuilder.putBoolean("stopGeoTriggering", Boolean.TRUE);
    Data data = dataBuilder.build();
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GeoTriggeringWorker.class).setInputData(data).build();
    // The unique name with REPLACE means a still-pending stop request is replaced, so only the
    // latest one stays queued.
    WorkManager.getInstance(this.context).enqueueUniqueWork("GEOTRIGGERING_WORK", ExistingWorkPolicy.REPLACE, Collections.singletonList(request));
  }
}
