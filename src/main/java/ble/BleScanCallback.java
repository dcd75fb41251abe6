/*
 * Adds a KnownBeacon to the BLE service's knownBeacons collection for each scan result, whether it
 * arrives alone or in a batch.
 */
package ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import au.com.melmeren.point.beacon.BlueDotBLEService;

import java.util.List;

/** Records every device a scan reports into the service's current window. */
public final class BleScanCallback extends ScanCallback {
    private final BlueDotBLEService service;

    public BleScanCallback(BlueDotBLEService service) {
        this.service = service;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Each entry holds the device address and signal strength; callbackType is ignored.
        service.knownBeacons.add(new KnownBeacon(result.getDevice().getAddress(), result.getRssi()));
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            // Each batched result goes through the single-result path, with a callback type of 0,
            // which that path ignores.
            onScanResult(0, result);
        }
    }
}
