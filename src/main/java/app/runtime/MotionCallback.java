package app.runtime;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import au.com.melmeren.point.net.engine.GeoTriggeringManager;

import ble.LocalBinder;

/**
 * The location engine's connection to the BLE scan service: once bound, the service reports
 * beacons to the manager.
 */
public final class MotionCallback implements ServiceConnection {
    public final GeoTriggeringManager manager;

    public MotionCallback(GeoTriggeringManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.bleService = ((LocalBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.bleService = null;
    }
}
