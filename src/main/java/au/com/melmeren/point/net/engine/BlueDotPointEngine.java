/*
 * Builds the process-wide location engine once, runs its start-up checks, and offers hooks to
 * start and stop a session. The constructor, reached through getInstance, checks location
 * permission, Bluetooth LE support, Wi-Fi scanning and location providers, and reports each
 * problem as a local broadcast through ControlEngine.broadcastError. A missing permission or
 * missing location service also stops the service through ServiceController2; the other checks
 * only warn. The first time it runs against a ControlEngine, the constructor connects
 * GeoTriggeringManager to LocationEngine, feeds in the newest known location, launches rule
 * restoration and restarts the services listed in preferences. stopSession later undoes this,
 * either through ControlEngine.shutdown or by stopping the location client first.
 */
package au.com.melmeren.point.net.engine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import au.com.melmeren.point.BDNetworkError;
import au.com.melmeren.point.BLENotAvailableError;
import au.com.melmeren.point.LocationPermissionNotGrantedError;
import au.com.melmeren.point.LocationServiceNotEnabledError;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import app.background.LocationUpdateManager;
import app.background.NotificationRetryScheduler;
import app.background.RestoreRulesJob;
import app.background.RuleSetUpdater;
import location.LocationFix;
import profile.DeviceProfile;
import store.LocationStoreProvider;
import app.parcel2.AppStateReader;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>Provides start and stop methods to manage the service lifecycle.</p>
 */
public final class BlueDotPointEngine {

    /**
     * # return: Is started.
     */
    public static boolean started = false;

    /**
     * # return: Instance.
     */
    public static BlueDotPointEngine sInstance;

    /**
     * startSession registers this receiver for battery broadcasts and stopSession unregisters it.
     * Null means nothing is registered, which prevents registering twice or unregistering twice.
     */
    public DeviceStateReceiver batteryReceiver;

    /**
     * Always holds the application context once set, so this static singleton does not keep an
     * activity alive.
     */
    public Context mContext;
    public final ControlEngine controlEngine;

    public BlueDotPointEngine(Context context) {
        // started is set before any check runs, so ServiceController2.stop below sees the engine
        // as started and actually stops it. A failed check therefore leaves started false.
        BlueDotPointEngine.started = true;
        this.mContext = context.getApplicationContext();
        // getInstance may return an existing ControlEngine built from another context, so its
        // context is replaced with the application context on the next lines.
        this.controlEngine = ControlEngine.getInstance(context);
        Context appContext = mContext;
        controlEngine.context = appContext;
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Check for location permission
            int permissionStatus = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                controlEngine.broadcastError(new LocationPermissionNotGrantedError());
                try {
                    ServiceController2.getInstance((Context) controlEngine.context).stop();
                } catch (Exception e) {
                    // Stopping is best effort here
                }
            } else {
                boolean supportsBLE = appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
                if (!supportsBLE) {
                    // flag records whether Bluetooth LE is supported. stateStack gets a fresh
                    // CopyOnWriteArrayList only when it is supported.
                    controlEngine.flag = false;
                    controlEngine.broadcastError(new BLENotAvailableError());
                } else {
                    controlEngine.flag = true;
                    controlEngine.stateStack = new CopyOnWriteArrayList();
                }

                String wifiErrorMessage = null;
                try {
                    WifiManager wifi = (WifiManager) ((Context) controlEngine.context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifi != null) {
                        // A warning is raised only when Wi-Fi is off and always-available scanning
                        // is also off. Either one being on prevents the warning.
                        if (!wifi.isWifiEnabled() && !wifi.isScanAlwaysAvailable()) {
                            wifiErrorMessage = "Both WiFi and ScanAlwaysAvailable are disabled.";
                        }
                    }
                    else {
                        wifiErrorMessage = "Unable to assess WiFi state.";
                    }
                }
                catch (Exception e) {
                    wifiErrorMessage = "Unable to assess WiFi state.";
                }

                if (wifiErrorMessage != null) {
                    String detailedMessage = wifiErrorMessage + " It is recommended to enable WiFi or ScanAlwaysAvailable to improve location accuracy.";
                    // Start-up continues after this warning.
                    controlEngine.broadcastError(new LocationServiceNotEnabledError(detailedMessage, false));
                }

                // Notify if location services are disabled
                if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Fires when either the network provider or the GPS provider is off, so both
                    // must be on to avoid it. Start-up still continues.
                    controlEngine.broadcastError(
                            new LocationServiceNotEnabledError("Location services " +
                                    "must be enabled to provide full functionality. Please enable " +
                                    "both GPS and network location.", false));
                }

                // The rule engine and the geo-triggering manager are fetched as singletons and
                // stored in the untyped chronology and locale fields. Later code casts locale back
                // to GeoTriggeringManager.
                controlEngine.chronology = GeofenceRuleEngine.DEFAULT_ZONE.getInstance(appContext);
                controlEngine.locale = GeoTriggeringManager.getInstance(appContext);
                // caseSensitive is true for each new ControlEngine and is cleared here, so the
                // wiring below runs once per ControlEngine instance. ControlEngine.shutdown drops
                // that instance, which lets a later engine run the wiring again.
                if (controlEngine.caseSensitive) {
                    controlEngine.caseSensitive = false;
                    LocationEngine locationEngine = LocationEngine.getInstance((Context) controlEngine.context);
                    GeoTriggeringManager geoTriggeringManager = (GeoTriggeringManager) controlEngine.locale;
                    // Registers the trigger manager to receive location updates from the location
                    // engine.
                    locationEngine.listeners.add(geoTriggeringManager);
                    LocationEngine updateEngine = LocationEngine.getInstance((Context) controlEngine.context);
                    Context engineContext = updateEngine.context;
                    LocationManager engineLocationManager = (LocationManager) engineContext.getSystemService(Context.LOCATION_SERVICE);
                    LocationStoreProvider provider = LocationStore.provider;
                    if (engineLocationManager != null) {
                        LocationStore store = provider.getSharedClient(engineContext);
                        try {
                            // The passive provider returns the last fix any app obtained, without
                            // starting a new request. This call can throw SecurityException if
                            // permission was revoked after the check above; that exception is
                            // caught below.
                            Location lastKnownLocation = engineLocationManager.getLastKnownLocation("passive");
                            LocationFix storedFix = store.loadLocation();
                            // Use whichever of the system and the stored location is newer
                            if (lastKnownLocation != null) {
                                // The newer fix wins. For example, a system fix at 2000 ms against
                                // a stored timestamp of 1500 feeds the system fix, while equal
                                // timestamps use the stored fix. With nothing stored, loadLocation
                                // returns timestamp 0, so any system fix counts as newer.
                                if (lastKnownLocation.getTime() > storedFix.timestamp) {
                                    updateEngine.onLocation(lastKnownLocation);
                                } else {
                                    updateEngine.handleLocationUpdate(storedFix);
                                }
                            } else {
                                updateEngine.handleLocationUpdate(storedFix);
                            }
                        } catch (SecurityException e) {
                            // Location access revoked; continue without a last known location
                        }
                        ((CopyOnWriteArrayList) ControlEngine.getInstance(engineContext).listeners).add(updateEngine);
                        // After the location engine is added as a ControlEngine listener, a
                        // coroutine on the updater's scope runs RestoreRulesJob without blocking
                        // this constructor.
                        RuleSetUpdater locationScope = updateEngine.pagingManager;
                        kotlinx.coroutines.BuildersKt.launch(locationScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, completion) -> new RestoreRulesJob(locationScope).run(completion));
                    } else {
                        // Reached when the location engine's context has no LocationManager. It
                        // reports the error, stops the service and returns early, skipping
                        // location updates and service restarts. It writes the creation log line
                        // itself, because the one at the end of the constructor is skipped.
                        ControlEngine engine = ControlEngine.getInstance(engineContext);
                        engine.broadcastError(new BDNetworkError("Unable to start location engine Error#9906"));
                        try {
                            ServiceController2.getInstance((Context) engine.context).stop();
                        } catch (Exception e) {
                            // Stopping is best effort here
                        }
                        EngineUtils.writeDebugLog("BlueDot service created.", context, true);
                        return;
                    }
                    // Devices with the automotive profile get startAutomotiveUpdates; every other
                    // profile gets startStandardUpdates.
                    if (controlEngine.getRemoteConfig().getDeviceProfile() == DeviceProfile.AUTOMOTIVE) {
                        ((GeoTriggeringManager) controlEngine.locale).startAutomotiveUpdates();
                    } else {
                        ((GeoTriggeringManager) controlEngine.locale).startStandardUpdates();
                    }
                    // Reasserted here once the location engine has started.
                    BlueDotPointEngine.started = true;
                    // Class names stored under the Services key are started again. A name that no
                    // longer resolves is printed and skipped without stopping the loop.
                    // ControlEngine.shutdown stops the same set.
                    Set<String> servicesStarted = provider.getSharedClient((Context) controlEngine.context).preferences.getStringSet("Services", null);
                    if (servicesStarted != null) {
                        for (String className : servicesStarted) {
                            try {
                                Class clazz = Class.forName(className);
                                ((Context) controlEngine.context).startService(new Intent((Context) controlEngine.context, clazz));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        else {
            // With no LocationManager at all, nothing can be checked, so the error is broadcast
            // and the service is stopped.
            controlEngine.broadcastError(new BDNetworkError("Unable to start location engine Error#9912"));
            try {
                ServiceController2.getInstance((Context) controlEngine.context).stop();
            } catch (Exception e) {
                // Stopping is best effort here
            }
        }
        EngineUtils.writeDebugLog("BlueDot service created.", context, true);
    }

    /**
     * ## Get singleton instance
     * @param context The context
     * @return Instance of BlueDotPointEngine.
     */
    public static BlueDotPointEngine getInstance(Context context) {
        // The first caller's context builds the engine and runs every start-up check. Later calls
        // return the same instance and ignore their context.
        if (BlueDotPointEngine.sInstance == null) {
            BlueDotPointEngine.sInstance = new BlueDotPointEngine(context);
        }
        return BlueDotPointEngine.sInstance;
    }

    /**
     * Logs the session start and the current battery level, then registers the battery receiver
     * once. A second call while the receiver is registered only logs.
     */
    public final void startSession() {
        EngineUtils.writeDebugLog("SDK_Session_Begin", mContext, true);
        String batteryStatus = "SDK_Device_Battery_Level_Begin," + AppStateReader.getBatteryLevel(mContext);
        EngineUtils.writeDebugLog(batteryStatus, mContext, true);
        if (batteryReceiver == null) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state
            // as soon as it is registered.
            batteryReceiver = new DeviceStateReceiver(0);
            this.mContext.registerReceiver(
                    batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            );
        }
    }

    /**
     * Sets mContext only if it is unset, so an existing application context is kept. It then makes
     * sure the ServiceController2 singleton exists.
     */
    public final void initialize(Context context) {
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        EngineUtils.writeDebugLog("-- IN SERVICE ApplicationNotificationListener: true ServiceStatusListener: true", mContext, true);
        ServiceController2.getInstance(mContext);
        ServiceController2.getInstance(mContext);
    }

    /**
     * Logs the ending battery level, unregisters the battery receiver if one is present, queues
     * the notification-retry work and then shuts the engine down.
     */
    public final void stopSession() {

        String batteryStatus = "SDK_Device_Battery_Level_End," + AppStateReader.getBatteryLevel(mContext);
        EngineUtils.writeDebugLog(batteryStatus, mContext, true);

        if (batteryReceiver != null) {
            this.mContext.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }

        EngineUtils.writeDebugLog("SDK_Session_End", mContext, true);

        NotificationRetryScheduler periodicWorkInfo = new NotificationRetryScheduler(mContext);
        // KEEP leaves any retry job already queued or running under this unique name in place, so
        // repeated stops do not pile up jobs.
        WorkManager.getInstance(periodicWorkInfo.context).enqueueUniqueWork("NOTIFICATION_RETRY_WORK", ExistingWorkPolicy.KEEP, periodicWorkInfo.workRequest);

        ResetTask callback = new ResetTask(0);
        // If caseSensitive is still true, the constructor's wiring never ran for this
        // ControlEngine, so a direct shutdown is enough. Otherwise, location updates are stopped
        // first and the location client is stopped with a callback that wraps EvalEngineShutdown,
        // which carries the same ResetTask.
        if (controlEngine.caseSensitive) {
            controlEngine.shutdown(callback);
        } else {
            EngineUtils.writeDebugLog("Shutting down PointService", (Context) controlEngine.context, true);
            GeoTriggeringManager geoLocation = (GeoTriggeringManager) controlEngine.locale;
            EvalEngineShutdown shutdownAction = new EvalEngineShutdown(controlEngine, callback);
            geoLocation.stopLocationUpdates();
            ShutdownAction successCallback = new ShutdownAction(geoLocation, shutdownAction, 0);
            LocationUpdateManager locationClient = geoLocation.locationClient;
            locationClient.stop(successCallback);
        }
    }

}
