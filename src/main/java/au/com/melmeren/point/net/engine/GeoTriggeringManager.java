/*
 * Drives location-based triggering. It picks a location request mode for the device profile and
 * passes each fix through ordering, duplicate and high-accuracy plausibility checks. Accepted
 * fixes go to the engine's listeners. Then, from smoothed speed and the engine's fence distance,
 * it may drop to low-power updates and schedule a timed resume. Every start method first calls
 * stopLocationUpdates, which removes the request, stops motion sensing and cancels the timers, so
 * callers must re-arm motion detection and the starvation check afterwards. Shared state across
 * these paths is the static AccuracyState.current plus currentMode, resumePending and
 * updateInterval.
 */
package au.com.melmeren.point.net.engine;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;

import accuracy.FixReliability;
import accuracy.FixTracker;
import accuracy.LocationFix;
import au.com.melmeren.point.LocationPermissionNotGrantedError;
import au.com.melmeren.point.beacon.BlueDotBLEService;
import au.com.melmeren.util.Version;
import background.GpsStopTask;
import app.background.LocationUpdateManager;
import background.ResumeTask;
import background.SetChangeListener;
import background.StarvationCheckTask;
import ble.BleEventType;
import ble.BleListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dispatch.TaskDispatcher;
import history.LocationHistory;
import launcher.CoroutineLauncher;
import profile.DeviceProfile;
import app.parcel2.AppStateReader;
import text.HashUtils;
import app.runtime.MotionCallback;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GeoTriggeringManager implements MotionListener, BleListener, EngineCallback, SetChangeListener {

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static GeoTriggeringManager instance;
    public ArrayList pendingListeners;
    public MotionCallback motionListener;
    /**
     * True once this object has attached itself as the motion sensor's listener; it guards
     * startMotionDetection against attaching twice.
     */
    public boolean motionDetecting;
    /**
     * Timestamp of the last fix passed to the listeners. The start methods store it in
     * requestedSpeeds.
     */
    public long lastLocationTime;
    /**
     * Smoothed speed in metres per second, computed in onLocationUpdate for the retail and default
     * profiles.
     */
    public float currentSpeed;
    public float previousSpeed;
    /**
     * Last fix that reached the end of onLocationUpdate. It is the reference for the ordering,
     * duplicate and speed checks on the next fix, so it must be non-null before
     * isIdenticalLocation is called.
     */
    public Location lastLocation;
    public BlueDotBLEService bleService;
    public final LongRange highThreshold;
    public final LongRange lowThreshold;
    /**
     * Cleared by stopLocationUpdates and refilled with one entry by the low, fine and high start
     * methods. Low-power mode leaves it empty.
     */
    public final HashMap<Priority, Long> requestedSpeeds;
    /**
     * Fix time of the latest update seen under each priority. checkMotion reads it to detect
     * starvation; it is not cleared by stopLocationUpdates.
     */
    public final HashMap<Priority, Long> lastUpdateTimes;
    /**
     * -1 means no motion time is known, which disables the five-minute no-motion check in
     * checkMotion.
     */
    public long lastMotionTime;
    /**
     * True only after a low, fine or high request. stopLocationUpdates clears it, so it stays
     * false in low-power mode.
     */
    public boolean locationRequested;
    public int lowCount;
    public int highCount;
    /**
     * Counts identical high-accuracy fixes. It is reset only when it triggers a switch to low
     * power.
     */
    public int bounceCount;
    /**
     * Set while a timed resume is scheduled. It blocks the speed logic in onLocationUpdate, and
     * the next high-accuracy fix drops straight to low power.
     */
    public boolean resumePending;
    /**
     * In milliseconds. It is both the starvation threshold in checkMotion and the most recent
     * resume delay. resumeLocationUpdates resets it to 10 s.
     */
    public long updateInterval;
    public long resumeStartTime;
    /**
     * -1 means unset. stopLocationUpdates stamps it with the current time only when unset, so it
     * keeps the first stop time until onLocationUpdate resets it to -1.
     */
    public long gpsStopStartTime;
    /**
     * The schedule methods and stopLocationUpdates read timer jobs from this object and store new
     * ones back into it.
     */
    public final com.facebook.d_2 timers;
    /**
     * Starts as LOW_POWER, so the first startLowPowerUpdates call returns at once.
     */
    public LocationMode currentMode;
    public final Context context;
    public final LocationUpdateManager locationClient;
    public final AccuracyState motionState;
    public final MotionDetector motionSensor;
    /**
     * Keeps the last high-accuracy fix of 30 m or better, which the plausibility checks in
     * onLocationUpdate compare against.
     */
    public final FixTracker accuracyFilter;

    public GeoTriggeringManager(Context context) {

        this.previousSpeed = 0;
        this.currentSpeed = 0;
        // The cast truncates the sum; a base of 40.5 gives 50.
        this.highThreshold = LongRange.singleton((long) (ControlEngine.getInstance(context).getRemoteConfig().getHighThresholdBase() + 10.0));
        this.lowThreshold = LongRange.singleton((long) ControlEngine.getInstance(context).getRemoteConfig().getLowThresholdBase());

        this.requestedSpeeds = new HashMap<>();
        this.lastUpdateTimes = new HashMap<>();
        this.lastMotionTime = -1L;
        this.locationRequested = false;
        this.lowCount = 0;
        this.highCount = 0;
        this.bounceCount = 0;
        this.resumePending = false;
        this.updateInterval = 10000L;
        this.resumeStartTime = -1L;
        this.gpsStopStartTime = -1L;
        this.timers = new com.facebook.d_2(this);
        this.currentMode = LocationMode.LOW_POWER;

        this.context = context;
        ServiceController serviceController = ServiceController.getInstance(context);
        com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        TaskDispatcher dispatcher = new TaskDispatcher(1, this);

        // With no foreground notification, updates are delivered as broadcasts to
        // LocationUpdatesReceiver through a PendingIntent. Otherwise they go directly through the
        // dispatcher.
        if (serviceController.notification == null) {
            Intent intent = new Intent(context, LocationUpdatesReceiver.class);
            intent.setAction("au.com.melmeren.point.net.engine.PROCESS_UPDATES");

            Version version = AppStateReader.version;
            final int flags;
            // From API 31 a PendingIntent must declare its mutability, so the flag differs by SDK
            // level.
            if (Build.VERSION.SDK_INT < 31) {
                flags = 134217728; //PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                flags = 33554432;  //PendingIntent.FLAG_MUTABLE
            }

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 18, intent, flags);

            this.locationClient = new LocationUpdateManager(fusedLocationClient, pendingIntent, dispatcher);
            EngineUtils.writeDebugLog("Running GeoTriggering in BG mode", context, true);
        } else {
            this.locationClient = new LocationUpdateManager(fusedLocationClient, dispatcher);
            EngineUtils.writeDebugLog("Running GeoTriggering in FG mode", context, true);
        }

        this.motionState = new AccuracyState();
        // The accuracy state is static, so constructing the manager resets it for every reader to
        // NONE.
        AccuracyState.current = Priority.NONE;

        // The motion detector is created once per process and shared.
        if (MotionDetector.instance == null) {
            MotionDetector.instance = new MotionDetector(context);
        }
        this.motionSensor = MotionDetector.instance;

        this.accuracyFilter = new FixTracker();
    }

    /**
     * Later calls return the first instance whatever context they pass.
     */
    public static GeoTriggeringManager getInstance(Context context) {
        if (instance == null) {
            instance = new GeoTriggeringManager(context);
        }
        return instance;
    }

    @Override
    public final void onSetAdded(HashSet hashSet) {
    }

    @Override
    public final void onSetRemoved(HashSet hashSet) {
    }

    /**
     * Cancels any pending resume job before launching a new one, so repeated calls replace the
     * scheduled resume rather than adding another. Callers pass a delay such as updateInterval,
     * e.g. 30000.
     */
    public final void scheduleLocationResume(long startTimeInMillis) {
        EngineUtils.writeDebugLog(HashUtils.formatWithValue("Scheduling LocationResume for ", startTimeInMillis), this.context, true);
        com.facebook.d_2 timers = this.timers;
        kotlinx.coroutines.Job resumeJob = (kotlinx.coroutines.Job) timers.d;
        if (resumeJob != null) {
            resumeJob.cancel(null);
        }
        timers.d = CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) timers.c, null, null, new ResumeTask(startTimeInMillis, timers, null), 3);
    }

    /**
     * LocalBroadcastManager delivers the error intent only to receivers registered in this app
     * process.
     */
    public final void notifyPermissionDenied() {
        EngineUtils.writeDebugLog("Location permission not granted error", this.context, true);
        LocationPermissionNotGrantedError error = new LocationPermissionNotGrantedError();
        android.content.Intent intent = new android.content.Intent("bluedot_point_service_error");
        intent.putExtra("bluedot_error", error);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    public final DeviceProfile getProfile() {
        return ControlEngine.getInstance(context).getRemoteConfig().getProfileType();
    }

    /**
     * The sensor is registered only when an accelerometer exists and it is not already running, so
     * repeated calls never register it twice. The listener is still pointed at this object.
     */
    public final void startMotionDetection() {
        MotionDetector motionSensor = this.motionSensor;
        if (motionSensor != null && motionSensor.hasAccelerometer && !motionDetecting) {
            EngineUtils.writeDebugLog("PS startDetectingMotion()", this.context, true);
            if (motionSensor.hasAccelerometer && !motionSensor.running) {
                motionSensor.filteredAcceleration = 0.0F;
                // Standard gravity as the starting reference
                motionSensor.magnitude = 9.80665F;
                motionSensor.previousMagnitude = 9.80665F;
                SensorManager sensorManager = motionSensor.sensorManager;
                sensorManager.registerListener(motionSensor, motionSensor.accelerometer, SensorManager.SENSOR_DELAY_UI);
                Sensor secondarySensor = motionSensor.magnetometer;
                if (secondarySensor != null) {
                    // The value 2 equals SENSOR_DELAY_UI, so the second sensor, when present,
                    // reports at the same rate as the accelerometer.
                    sensorManager.registerListener(motionSensor, secondarySensor, 2);
                }
                motionSensor.running = true;
                motionSensor.eventCount = 0;
            }
            motionSensor.listener = this;
            motionDetecting = true;
        }
    }

    /**
     * unregisterListener with no sensor argument detaches the detector from every sensor it was
     * registered for. The motionDetecting flag is cleared even if the detector was not running.
     */
    public final void stopMotionDetection2() {
        EngineUtils.writeDebugLog("PS stopMotionDetection()", this.context, true);
        MotionDetector motionSensor = this.motionSensor;
        if (motionSensor != null && motionSensor.running) {
            motionSensor.sensorManager.unregisterListener(motionSensor);
            motionSensor.running = false;
            motionSensor.listener = null;
        }
        motionDetecting = false;
    }

    /**
     * Replaces any pending starvation job with one that fires after 30 s.
     */
    public final void scheduleStarvationCheck() {
        final long starvationTimeInterval = 30000L;
        EngineUtils.writeDebugLog("Scheduling StarvationCheck for " + starvationTimeInterval, this.context, true);
        com.facebook.d_2 timers = this.timers;
        kotlinx.coroutines.Job starvationJob = (kotlinx.coroutines.Job) timers.f;
        if (starvationJob != null) {
            starvationJob.cancel(null);
        }
        timers.f = CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) timers.c, null, null, new StarvationCheckTask(starvationTimeInterval, timers, null), 3);
    }

    /**
     * Replaces any pending GPS-stop job with one that fires after 10 s.
     */
    public final void scheduleGpsStop() {
        final long timeInterval = 10000L;
        EngineUtils.writeDebugLog("Scheduling GpsStop for " + timeInterval, this.context, true);
        com.facebook.d_2 timers = this.timers;
        kotlinx.coroutines.Job gpsStopJob = (kotlinx.coroutines.Job) timers.e;
        if (gpsStopJob != null) {
            gpsStopJob.cancel(null);
        }
        timers.e = CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) timers.c, null, null, new GpsStopTask(timeInterval, timers, null), 3);
    }

    /**
     * Every start method calls this first. It also stops motion detection and cancels the
     * starvation job, so callers that still want them must call startMotionDetection and
     * scheduleStarvationCheck again afterwards.
     */
    public final void stopLocationUpdates() {
        locationClient.removeLocationUpdates(null);
        lowCount = 0;
        highCount = 0;
        locationRequested = false;
        this.requestedSpeeds.clear();
        stopMotionDetection2();
        EngineUtils.writeDebugLog("Stopping LocationResume timer", this.context, true);
        com.facebook.d_2 timers = this.timers;
        kotlinx.coroutines.Job resumeJob = (kotlinx.coroutines.Job) timers.d;
        if (resumeJob != null) {
            resumeJob.cancel(null);
        }
        EngineUtils.writeDebugLog("Stopping StarvationCheck timer", this.context, true);
        kotlinx.coroutines.Job starvationJob = (kotlinx.coroutines.Job) timers.f;
        if (starvationJob != null) {
            starvationJob.cancel(null);
        }
        EngineUtils.writeDebugLog("Stopping GpsStop timer", this.context, true);
        // The time is recorded only if unset, so the 10 s comparisons in onLocationUpdate measure
        // from the first stop after a reset.
        if (gpsStopStartTime == -1) {
            gpsStopStartTime = System.currentTimeMillis();
        }
        kotlinx.coroutines.Job gpsStopJob = (kotlinx.coroutines.Job) timers.e;
        if (gpsStopJob != null) {
            gpsStopJob.cancel(null);
        }
    }

    /**
     * The early return keeps a repeated call from restarting the request and timers. currentMode
     * is set before stopping so the mode is already visible while updates restart.
     */
    public final void startLowAccuracyUpdates() {
        if (this.currentMode == LocationMode.LOW_ACCURACY) {
            return;
        }
        EngineUtils.writeDebugLog("SDK_Mode_Low", this.context, true);
        this.currentMode = LocationMode.LOW_ACCURACY;
        this.stopLocationUpdates();
        resumePending = false;
        try {
            LocationRequest locationRequest = LocationRequest.create();
            // Priority 102 is LocationRequest's balanced power accuracy, here with a 10 s
            // interval.
            locationRequest.setPriority(102);
            locationRequest.setInterval(10000);
            locationClient.requestLocationUpdates(locationRequest);
        } catch (SecurityException e) {
            this.notifyPermissionDenied();
        }
        Priority requestedState = Priority.LOW;
        AccuracyState.current = requestedState;
        this.requestedSpeeds.clear();
        this.requestedSpeeds.put(requestedState, lastLocationTime);

        locationRequested = true;

        scheduleStarvationCheck();
        startMotionDetection();
    }

    /**
     * Unlike the other start methods, this one leaves AccuracyState.current unchanged and does not
     * set locationRequested. As a result, the starvation branch of checkMotion stays idle and
     * onLocationUpdate still sees the previous priority. It also does not re-arm motion detection
     * or the starvation check.
     */
    public final void startLowPowerUpdates() {
        if (this.currentMode == LocationMode.LOW_POWER) {
            return;
        }
        EngineUtils.writeDebugLog("PS startLocationUpdateLowPower", this.context, true);
        this.currentMode = LocationMode.LOW_POWER;
        this.stopLocationUpdates();
        try {
            LocationRequest locationRequest = LocationRequest.create();
            // Priority 104 is low power: a 60 s interval, with fixes allowed to be batched for up
            // to 180 s.
            locationRequest.setPriority(104);
            locationRequest.setInterval(60000);
            locationRequest.setMaxWaitTime(180000L);
            locationClient.requestLocationUpdates(locationRequest);
        } catch (SecurityException e) {
            this.notifyPermissionDenied();
        }
    }

    /**
     * Priority 100 is high accuracy, with 1 s updates. The GPS-stop timer is armed for every
     * profile except automotive.
     */
    public final void startFineAccuracyUpdates() {
        if (this.currentMode == LocationMode.FINE) {
            return;
        }
        EngineUtils.writeDebugLog("PS startLocationUpdateFineAccuracy", this.context, true);
        this.currentMode = LocationMode.FINE;
        this.stopLocationUpdates();
        resumePending = false;
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(100);
            locationRequest.setInterval(1000);
            locationClient.requestLocationUpdates(locationRequest);
        } catch (SecurityException e) {
            this.notifyPermissionDenied();
        }
        Priority requestedState = Priority.HIGH;
        AccuracyState.current = requestedState;
        this.requestedSpeeds.clear();
        this.requestedSpeeds.put(requestedState, lastLocationTime);

        locationRequested = true;
        if (DeviceProfile.AUTOMOTIVE != getProfile()) {
            scheduleGpsStop();
        }
        scheduleStarvationCheck();
        startMotionDetection();
    }

    /**
     * Same priority as fine mode but with 3 s updates and no GPS-stop timer.
     */
    public final void startHighAccuracyUpdates() {
        if (this.currentMode == LocationMode.HIGH) {
            return;
        }
        EngineUtils.writeDebugLog("PS startLocationUpdateHigh", this.context, true);
        this.currentMode = LocationMode.HIGH;
        this.stopLocationUpdates();
        resumePending = false;
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(100);
            locationRequest.setInterval(3000);
            locationClient.requestLocationUpdates(locationRequest);
        } catch (SecurityException e) {
            this.notifyPermissionDenied();
        }
        Priority requestedState = Priority.HIGH;
        AccuracyState.current = requestedState;
        this.requestedSpeeds.clear();
        this.requestedSpeeds.put(requestedState, lastLocationTime);

        locationRequested = true;
        scheduleStarvationCheck();
        startMotionDetection();
    }

    public final void startLocationUpdates() {
        // RETAIL maps to high mode, AUTOMOTIVE and DEFAULT map to fine mode, and any other profile
        // changes nothing. getProfile must not return null, because a switch on a null enum throws
        // NullPointerException.
        switch (getProfile()) {
            case RETAIL:
                startHighAccuracyUpdates();
                break;
            case AUTOMOTIVE:
            case DEFAULT:
                startFineAccuracyUpdates();
                break;
            default:
                break;
        }
    }

    /** Engine start for the automotive profile: fine updates, with no timed GPS stop. */
    public final void startAutomotiveUpdates() {
        startFineAccuracyUpdates();
    }

    /** Engine start for every other profile: the mode that startLocationUpdates picks for it. */
    public final void startStandardUpdates() {
        startLocationUpdates();
    }

    /** HIGH for the retail profile: the mode that startLocationUpdates picks for it. */
    public final void startRetailUpdates() {
        startLocationUpdates();
    }

    /**
     * A fix counts as starving when the request is active and its last recorded fix time is older
     * than updateInterval. For example, with updateInterval 10000 and the last LOW fix 12000 ms
     * ago, the request is restarted.
     */
    public final void checkMotion() {
        boolean shouldTriggerLocationUpdate = false;
        EngineUtils.writeDebugLog("CheckMotionTask.run()", this.context, true);
        if (locationRequested && AccuracyState.isCurrent(Priority.LOW) && lastUpdateTimes.containsKey(Priority.LOW)) {
            long lastUpdateTime = lastUpdateTimes.get(Priority.LOW);
            shouldTriggerLocationUpdate = System.currentTimeMillis() - lastUpdateTime > updateInterval;
        } else if (locationRequested && AccuracyState.isCurrent(Priority.HIGH) && lastUpdateTimes.containsKey(Priority.HIGH)) {
            long lastUpdateTime = lastUpdateTimes.get(Priority.HIGH);
            shouldTriggerLocationUpdate = System.currentTimeMillis() - lastUpdateTime > updateInterval;
        }

        if (shouldTriggerLocationUpdate) {
            EngineUtils.writeDebugLog("CheckMotionTask.run(): starving", this.context, true);
            LocationMode stalledMode = this.currentMode;
            // Any mode but HIGH or FINE lets the start method renew the stalled request; never
            // null, as LocationProcessingJob reads currentMode on another thread.
            this.currentMode = LocationMode.GPS;
            startLocationUpdates();
            // If the profile selected no mode, the stalled mode is restored rather than leaving
            // GPS in place.
            if (this.currentMode == LocationMode.GPS) {
                this.currentMode = stalledMode;
            }
        } else {
            // The five-minute no-motion check applies only once lastMotionTime has been set from
            // its -1 start.
            if (this.lastMotionTime >= 0) {
                long NO_MOTION_TIMEOUT = 5 * 60 * 1000;
                if ((System.currentTimeMillis() - this.lastMotionTime) > NO_MOTION_TIMEOUT) {
                    EngineUtils.writeDebugLog("SDK_Mode_NoMotion", this.context, true);
                    // startLowPowerUpdates stops motion detection and cancels the starvation job,
                    // so both are re-armed before returning.
                    startLowPowerUpdates();
                    if (ControlEngine.getInstance(context).flag) {
                        if (this.bleService != null) {
                            this.bleService.handleEvent(BleEventType.EVENT_STOP_REQUEST);
                        }
                    }
                    startMotionDetection();
                    scheduleStarvationCheck();
                    return;
                }
            }
            // With motion recent or unknown, the timers are re-armed. startLocationUpdates does
            // nothing if the profile's mode is already active.
            startMotionDetection();
            scheduleStarvationCheck();
            startLocationUpdates();
        }
    }

    /**
     * Compares accuracy, longitude and latitude for exact equality and ignores time. lastLocation
     * must be non-null.
     */
    public final boolean isIdenticalLocation(Location locationToCompare) {
        return lastLocation.getAccuracy() == locationToCompare.getAccuracy()
                && lastLocation.getLongitude() == locationToCompare.getLongitude()
                && lastLocation.getLatitude() == locationToCompare.getLatitude();
    }

    public final void onLocationUpdate(Location location) {
        Location latestLocation = location;
        // A strictly older fix is dropped. An equal timestamp passes this check and is then tested
        // for an exact duplicate.
        if (lastLocation != null && lastLocation.getTime() > latestLocation.getTime()) {
            EngineUtils.writeDebugLog("LU received out of order. Previous timestamp: " +
                    lastLocation.getTime() + " New timestamp: " + latestLocation.getTime(), context, true);
            return;
        }
        if (lastLocation != null && lastLocation.getTime() == latestLocation.getTime() && isIdenticalLocation(latestLocation)) {
            // The same fix can be delivered more than once
            EngineUtils.writeDebugLog("Identical LU " + latestLocation.getLatitude() + ", " + latestLocation.getLongitude() + " at " + latestLocation.getTime(), context, true);
            return;
        }

        DeviceProfile profileType = getProfile();
        boolean retail = (DeviceProfile.RETAIL == profileType);
        boolean appFriendly = (DeviceProfile.DEFAULT == profileType);

        if (lastLocation != null) {
            // Only retail and default profiles at HIGH priority count repeated positions. A
            // pending resume sends the fix straight to low power, which does nothing if low power
            // is already active.
            if (AccuracyState.isCurrent(Priority.HIGH) && (retail || appFriendly)) {
                if (resumePending) {
                    startLowPowerUpdates();
                }
                boolean identicalLocation = isIdenticalLocation(latestLocation);
                if (identicalLocation && !resumePending) {
                    Long lastUpdateTime = lastUpdateTimes.get(Priority.HIGH);
                    // With no HIGH time recorded, timeDiff is 10000. That is not greater than the
                    // default updateInterval of 10000, so the switch needs a real stale time. The
                    // switch happens on the fifth identical fix counted since the last reset.
                    long timeDiff = lastUpdateTime != null ? System.currentTimeMillis() - lastUpdateTime : 10000L;
                    ++bounceCount;
                    if (timeDiff > updateInterval && bounceCount > 4) {
                        startLowPowerUpdates();
                        scheduleStarvationCheck();
                        startMotionDetection();
                        bounceCount = 0;
                    }
                }
            }
        }

        // Recorded before the plausibility checks, so even a fix later rejected as a bounce counts
        // as fresh for checkMotion.
        lastUpdateTimes.put(AccuracyState.current, latestLocation.getTime());

        LocationFix fix = new LocationFix(latestLocation);
        if (ControlEngine.getInstance(context).getRemoteConfig().isHighAccuracyEnabled() && AccuracyState.isCurrent(Priority.HIGH)) {
            FixTracker tracker = this.accuracyFilter;
            // Fixes worse than 30 m skip the plausibility checks and are marked low accuracy.
            // tracker.lastFix keeps the previous good fix.
            if (fix.getAccuracy() <= 30.0) {
                LocationFix lastFix = tracker.lastFix;
                if (lastFix != null) {
                    long timeDelta = fix.time - lastFix.time;
                    fix.timeDelta = timeDelta;
                    // A zero time delta would divide by zero, so distance, speed, acceleration and
                    // bearing are left as the LocationFix constructor set them.
                    if (timeDelta != 0L) {
                        double seconds = timeDelta / 1000.0;
                        double distance = fix.distanceFrom(lastFix);
                        double speed = distance / seconds;
                        double lastSpeed = lastFix.speed;
                        // -1000 marks the acceleration as unknown when the previous fix had no
                        // speed (-1).
                        double acceleration = lastSpeed != -1.0 ? (speed - lastSpeed) / seconds : -1000.0;
                        double bearing;
                        // A bearing is computed only for movement over 0.3 m at more than 1 unit
                        // per second. Otherwise it is -1, meaning unknown.
                        if (distance > 0.3 && speed > 1.0) {
                            // Initial great-circle bearing from the previous fix, in degrees 0..360
                            double lastLatitude = Math.toRadians(lastFix.getPoint().getLatitude());
                            double lastLongitude = Math.toRadians(lastFix.getPoint().getLongitude());
                            double latitude = Math.toRadians(fix.getPoint().getLatitude());
                            double longitudeDelta = Math.toRadians(fix.getPoint().getLongitude()) - lastLongitude;
                            double y = Math.cos(latitude) * Math.sin(longitudeDelta);
                            double x = Math.sin(latitude) * Math.cos(lastLatitude)
                                    - Math.cos(longitudeDelta) * (Math.cos(latitude) * Math.sin(lastLatitude));
                            bearing = Math.toDegrees(Math.atan2(y, x));
                            // atan2 returns -180..180. For example, -90 becomes 270.
                            if (bearing < 0.0) {
                                bearing += 360.0;
                            }
                        } else {
                            bearing = -1.0;
                        }
                        fix.distance = distance;
                        fix.speed = speed;
                        fix.acceleration = acceleration;
                        fix.bearing = bearing;
                    }
                    double currentBearing = fix.bearing;
                    double lastBearing = lastFix.bearing;
                    double bearingDifference = Math.max(lastBearing - currentBearing, currentBearing - lastBearing);
                    // Takes the absolute difference and wraps it to the short way round. Last 350
                    // and current 10 give 340, which becomes 20.
                    double bearingDelta = bearingDifference > 180.0 ? 360.0 - bearingDifference : bearingDifference;
                    double fixSpeed = fix.speed;
                    double fixAcceleration = fix.acceleration;
                    double fixDistance = fix.distance;
                    double fixTimeDelta = fix.timeDelta;
                    // Each check passes on its unknown sentinel or within its limit: time delta
                    // 1..15000 ms, distance 77, speed 41.66 m/s (about 150 km/h), acceleration
                    // ±10, and bearing turn 90°. A zero or negative time delta fails.
                    boolean timeOk = fixTimeDelta == -1.0 || (fixTimeDelta > 0.0 && fixTimeDelta <= 15000.0);
                    boolean distanceOk = fixDistance == -1.0 || fixDistance <= 77.0;
                    boolean speedOk = fixSpeed == -1.0 || fixSpeed <= 41.66;
                    boolean accelerationOk = fixAcceleration == -1000.0 || Math.abs(fixAcceleration) <= 10.0;
                    boolean bearingOk = lastBearing == -1.0 || currentBearing == -1.0 || bearingDelta <= 90.0;
                    long lastFixTime = lastFix.time;
                    // The tag is the previous fix time mod 100000 plus one mark per check, where a
                    // letter means a failure. For example, time 1234567890 with a speed failure
                    // gives "67890>__S__".
                    fix.debugInfo = new StringBuilder()
                            .append(String.format("%05d>", Integer.valueOf((int) (lastFixTime % 100000L))))
                            .append(timeOk ? "_" : "T").append(distanceOk ? "_" : "D").append(speedOk ? "_" : "S")
                            .append(accelerationOk ? "_" : "A").append(bearingOk ? "_" : "B").toString();
                    if (timeOk && distanceOk && speedOk && accelerationOk && bearingOk) {
                        fix.reliability = FixReliability.HighAccuracyReliable;
                        // Reliable fixes are recorded only when reliability changes, so a run of
                        // them is logged once. Bounces are always recorded.
                        if (tracker.lastFix.reliability != fix.reliability) {
                            fix.record();
                        }
                    } else {
                        fix.reliability = FixReliability.HighAccuracyBounce;
                        fix.record();
                    }
                } else {
                    fix.reliability = FixReliability.HighAccuracyBounce;
                    fix.debugInfo = "noLAL";
                    fix.record();
                }
                // The new fix becomes the reference even when it bounced, so the next fix is
                // compared against it.
                tracker.lastFix = fix;
            } else {
                fix.reliability = FixReliability.LowAccuracy;
                fix.record();
            }
        }

        StringBuilder debugMsg = new StringBuilder();
        debugMsg.append("SDK_Location_Update at ");
        debugMsg.append(latestLocation.getTime());
        debugMsg.append(String.format(",%.7f,%.7f,%.3f,", latestLocation.getLatitude(), latestLocation.getLongitude(), latestLocation.getAccuracy()));
        debugMsg.append(latestLocation.getProvider());
        debugMsg.append(",");
        debugMsg.append(AccuracyState.current);
        debugMsg.append(", ");
        debugMsg.append(fix.debugInfo != null ? fix.debugInfo : "");
        debugMsg.append(",");
        debugMsg.append(latestLocation.hasSpeed() ? String.format("%.2f", latestLocation.getSpeed()) : "");
        debugMsg.append(",");
        debugMsg.append(latestLocation.hasBearing() ? String.format("%.2f", latestLocation.getBearing()) : "");
        EngineUtils.writeDebugLog(debugMsg.toString(), this.context, true);

        // A bounced fix stops here, so listeners, lastLocationTime and lastLocation do not see it.
        if (fix.reliability == FixReliability.HighAccuracyBounce) {
            EngineUtils.writeDebugLog("HighAccuracyBounce", context, true);
            return;
        }
        this.lastLocationTime = latestLocation.getTime();

        // Iterating a CopyOnWriteArrayList uses a snapshot, so callbacks may add or remove
        // listeners without a ConcurrentModificationException.
        CopyOnWriteArrayList<LocationCallback> listeners = (CopyOnWriteArrayList<LocationCallback>) ControlEngine.getInstance(context).listeners;
        LocationHistory.previousLocation = LocationHistory.latestLocation;
        LocationHistory.latestLocation = latestLocation;
        for (LocationCallback locationListener : listeners) {
            locationListener.onLocation(latestLocation);
        }

        // When the client is stopped, the method returns before lastLocation and previousSpeed are
        // updated, so the next fix is still compared with the older one.
        if (locationClient.stopped) {
            return;
        }

        // A value of -1 is handled as its own case in every branch below.
        double distanceToCenter = LocationEngine.getInstance(context).distanceToFence;

        Location previousLocation = lastLocation;
        // The speed logic runs only for retail and default profiles, and only while no resume is
        // pending.
        if (previousLocation != null && (retail || appFriendly) && !resumePending) {
            float speed;
            synchronized (this) {
                long timeDifference = latestLocation.getTime() - previousLocation.getTime();
                // The interval is clamped to 1 ms so the division below cannot be by zero.
                if (timeDifference < 1) {
                    timeDifference = 1;
                }

                float distanceDifference = previousLocation.distanceTo(latestLocation);
                // distanceTo gives metres and the interval is in milliseconds, so this is metres
                // per second. For example, 20 m over 4000 ms gives 5.
                speed = 1000 * distanceDifference / timeDifference;
                if (previousLocation.hasAccuracy() && latestLocation.hasAccuracy()) {
                    previousLocation.getAccuracy();
                    latestLocation.getAccuracy();
                }
                EngineUtils.writeDebugLog("PS getSpeed: " + speed, this.context, true);
            }
            this.currentSpeed = speed;
            if (Float.isNaN(this.currentSpeed)) {
                this.currentSpeed = 0;
            } else if ((this.currentSpeed > 50) || (this.currentSpeed < 0)) {
                this.currentSpeed = 0;
            }

            long resumeDelta;

            // The smoothed speed averages the previous and current values. A previous 4 and
            // current 6 give 5.
            this.currentSpeed = (previousSpeed + currentSpeed) / 2;
            latestLocation.setSpeed(this.currentSpeed);

            // A moved but near-stationary fix at HIGH drops to low power and re-arms the timers
            // that the stop cancelled. An identical position falls through to the slow branch.
            if (!isIdenticalLocation(latestLocation) && (latestLocation.getSpeed() <= .05 || Float.isNaN(latestLocation.getSpeed()))) {
                if (AccuracyState.isCurrent(Priority.HIGH)) {
                    startLowPowerUpdates();
                    scheduleStarvationCheck();
                    startMotionDetection();
                }
            } else if (latestLocation.getSpeed() < 3) {
                if (AccuracyState.isCurrent(Priority.HIGH)) {
                    if (distanceToCenter == -1) {
                        startLowPowerUpdates();
                        resumePending = true;
                        updateInterval = 30 * 1000; //30s
                        resumeStartTime = System.currentTimeMillis();
                        scheduleLocationResume(updateInterval);
                    } else if (distanceToCenter < ControlEngine.getInstance(context).getRemoteConfig().getHighThresholdBase() && appFriendly) {
                        if (System.currentTimeMillis() - gpsStopStartTime > 10 * 1000) {
                            startFineAccuracyUpdates();
                            gpsStopStartTime = -1;
                        } else {
                            startLowPowerUpdates();
                            resumePending = true;
                            // The delay is the time to cover the distance at 2 m/s plus 5 s,
                            // capped at 60 s. 40 m gives 25000 ms, and 200 m gives 105000, which
                            // is capped to 60000.
                            resumeDelta = (long) (1000 * distanceToCenter / 2);
                            updateInterval = resumeDelta + 5 * 1000;
                            updateInterval = Math.min(updateInterval, 60000); // at most 60s
                            resumeStartTime = System.currentTimeMillis();
                            scheduleLocationResume(updateInterval);
                        }
                    } else {
                        startLowPowerUpdates();
                        resumePending = true;
                        resumeDelta = (long) (1000 * distanceToCenter / 2);
                        updateInterval = resumeDelta + 5 * 1000;
                        updateInterval = Math.min(updateInterval, 60000); // at most 60s
                        resumeStartTime = System.currentTimeMillis();
                        scheduleLocationResume(updateInterval);
                    }
                } else if (distanceToCenter == -1) {
                    startLowPowerUpdates();
                    resumePending = true;
                    updateInterval = 120 * 1000; //120s
                    resumeStartTime = System.currentTimeMillis();
                    scheduleLocationResume(updateInterval);
                } else if (distanceToCenter > ControlEngine.getInstance(context).getRemoteConfig().getFastThreshold()) {
                    startLowPowerUpdates();
                    resumePending = true;
                    updateInterval = 100 * 1000; //100s
                    resumeStartTime = System.currentTimeMillis();
                    scheduleLocationResume(updateInterval);
                }
            } else {
                if (AccuracyState.isCurrent(Priority.HIGH)) {
                    if (distanceToCenter == -1) {
                        startLowPowerUpdates();
                        resumePending = true;
                        updateInterval = 60 * 1000; //60s
                        resumeStartTime = System.currentTimeMillis();
                        scheduleLocationResume(updateInterval);
                    } else if (distanceToCenter < ControlEngine.getInstance(context).getRemoteConfig().getFastThreshold() && appFriendly) {
                        if (System.currentTimeMillis() - gpsStopStartTime > 10 * 1000) {
                            startFineAccuracyUpdates();
                            gpsStopStartTime = -1;
                        } else {
                            startLowPowerUpdates();
                            resumePending = true;
                            // currentSpeed is at least 3 in this branch, so the estimated time to
                            // the fence is finite. For example, 150 m at 5 m/s gives 30000 ms,
                            // which is capped to 10000.
                            resumeDelta = (long) (distanceToCenter / currentSpeed * 1000);
                            updateInterval = Math.min(resumeDelta, 10000); // 10s
                            resumeStartTime = System.currentTimeMillis();
                            scheduleLocationResume(updateInterval);
                        }
                    } else {
                        startLowPowerUpdates();
                        resumePending = true;
                        resumeDelta = (long) (distanceToCenter / currentSpeed * 1000);
                        updateInterval = Math.min(resumeDelta, 10000); // 10s
                        resumeStartTime = System.currentTimeMillis();
                        scheduleLocationResume(updateInterval);
                    }
                } else if (distanceToCenter == -1) {
                    startLowPowerUpdates();
                    resumePending = true;
                    updateInterval = 60 * 1000; //60s
                    resumeStartTime = System.currentTimeMillis();
                    scheduleLocationResume(updateInterval);
                } else if (distanceToCenter > ControlEngine.getInstance(context).getRemoteConfig().getFastThreshold()) {
                    startLowPowerUpdates();
                    resumePending = true;
                    // The estimated time to the fence is capped at 60 s. For example, 600 m at 5
                    // m/s gives 120000, which is capped to 60000.
                    resumeDelta = (long) (distanceToCenter / currentSpeed * 1000);
                    updateInterval = Math.min(resumeDelta, 60 * 1000); //60s
                    resumeStartTime = System.currentTimeMillis();
                    scheduleLocationResume(updateInterval);
                }
            }
        }
        // For profiles that skip the speed logic, currentSpeed was not recomputed, so its older
        // value carries forward.
        previousSpeed = this.currentSpeed;
        // Updated last, so every comparison above used the previous fix.
        lastLocation = latestLocation;
    }

    /**
     * Clears the pending flag and restores the 10 s interval before restarting. Low-power mode
     * leaves AccuracyState.current at its earlier value, so HIGH goes back to the profile's mode,
     * LOW reopens balanced updates, and NONE does nothing.
     */
    public final void resumeLocationUpdates() {
        resumePending = false;
        updateInterval = 10000L;

        Context context = this.context;
        switch (AccuracyState.current) {
            case HIGH:
                EngineUtils.writeDebugLog("PS resumeLocationUpdate High", context, true);
                startLocationUpdates();
                break;
            case LOW:
                EngineUtils.writeDebugLog("PS resumeLocationUpdate Low", context, true);
                startLowAccuracyUpdates();
                break;
            default:
                break;
        }
    }
}
