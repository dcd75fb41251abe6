/*
 * Static helpers with no instance state. Every error path ends in error, which sends a local
 * broadcast: reportError does so directly, reportMissingValue wraps a name in a BDGeoTriggerError,
 * and getValue uses reportMissingValue before throwing. readAppState combines readAppInfo,
 * getBatteryLevel and the process lifecycle into one AppState. The constraint methods give
 * background work a connected-network requirement.
 */
package app.parcel2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import au.com.melmeren.point.BDGeoTriggerError;
import au.com.melmeren.point.net.engine.AppProcessState;
import au.com.melmeren.point.net.engine.AppState;
import au.com.melmeren.point.net.engine.BDError;
import au.com.melmeren.point.net.engine.PermissionState;
import au.com.melmeren.util.Version;

import callbacks.StateChangeLambda;

/**
 * What the location SDK reads about the app and the device (permission, battery, manifest
 * settings), and how it reports an error to the app: a local "bluedot_point_service_error"
 * broadcast that ServiceController hands on.
 */
public final class AppStateReader {

    /** The SDK's own version. */
    public static final Version version = new Version(15, 5, 1);

    /**
     * The private constructor stops instances from being made; callers use the static members.
     */
    private AppStateReader() {
    }

    public static void error(BDError error, Context context) {
        // Receivers must listen for this exact action and read the error from the "bluedot_error"
        // extra.
        Intent intent = new Intent("bluedot_point_service_error");
        intent.putExtra("bluedot_error", error);
        // LocalBroadcastManager delivers the intent only to receivers inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void reportError(BDError error, Context context) {
        error(error, context);
    }

    public static void reportMissingValue(Context context, String name) {
        // The message starts with the missing name, so a name "key" becomes "key is not set;
        // initialize the SDK first".
        error(new BDGeoTriggerError(name + " is not set; initialize the SDK first"), context);
    }

    /** The manifest meta-data value of the given name; a missing one is reported and thrown. */
    public static String getValue(Context context, String name) {
        String value = null;
        try {
            // A NameNotFoundException for the app's own package is swallowed and leaves value
            // null, so it is handled as a missing value.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all. Bundle.getString
            // also gives null for a value stored as a non-string.
            value = metaData != null ? metaData.getString(name) : null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The missing value is broadcast before the throw, so listeners hear of it even when the
        // caller catches the exception.
        if (value == null) {
            reportMissingValue(context, name);
            throw new IllegalStateException(name + " is not set");
        }
        return value;
    }

    /** The battery level in percent, or -1 when unknown. */
    public static int getBatteryLevel(Context context) {
        // Registering a null receiver only returns the last sticky battery intent; nothing stays
        // registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percent with flooring: level 45 and scale 100 give 45, and level 3 and scale 4
        // give 75. A missing extra or a zero scale gives -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /** The location permission as the SDK reports it. */
    public static PermissionState readAppInfo(Context context) {
        // Either fine or coarse location is enough to count as granted.
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return PermissionState.DENIED;
        }
        // Below API 29 there is no separate background permission, so any foreground grant reports
        // ALWAYS.
        if (Build.VERSION.SDK_INT < 29
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.ALWAYS;
        }
        // Reached only on API 29 or later, with foreground location granted and background
        // location not granted.
        return PermissionState.WHILE_USING;
    }

    public static int readAppCode(Context context) {
        return getBatteryLevel(context);
    }

    /** The app's state as events report it: permission, battery, and whether it is in view. */
    public static AppState readAppState(Context context) {
        boolean foregroundService = new StateChangeLambda(context, 1).invoke();
        AppProcessState viewState;
        // STARTED or later means the process has a visible activity. This check comes first, so a
        // visible app that also runs a foreground service reports FOREGROUND.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            viewState = AppProcessState.FOREGROUND;
        } else if (foregroundService) {
            viewState = AppProcessState.FOREGROUND_SERVICE;
        } else {
            viewState = AppProcessState.BACKGROUND;
        }
        // foregroundService is passed both as the basis of viewState and again as its own
        // argument; the third argument is null.
        return new AppState(readAppInfo(context), getBatteryLevel(context), null, viewState, foregroundService);
    }

    /** The SDK's network calls run only while connected. */
    public static Constraints constraints() {
        // WorkManager holds work under these constraints until any network connection is
        // available.
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    public static Constraints defaultConstraints() {
        return constraints();
    }
}
