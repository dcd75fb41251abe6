package ble;

import android.os.Binder;

import au.com.melmeren.point.beacon.BlueDotBLEService;

/** Hands the bound BLE service to its client in the same process. */
public final class LocalBinder extends Binder {
    public final BlueDotBLEService service;

    public LocalBinder(BlueDotBLEService service) {
        this.service = service;
    }
}
