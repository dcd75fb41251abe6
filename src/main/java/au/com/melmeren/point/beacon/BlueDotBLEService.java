/*
 * Android bound service that runs a repeating Bluetooth LE scan cycle and passes beacon results to
 * a registered listener. handleEvent is a synchronized state machine: start and resume requests
 * begin a scan, startScan posts a ScanTask for 20 seconds later, and processScanResults stops the
 * scan, judges each tracked beacon, then posts another ScanTask at once or after 10 seconds.
 * Tracked beacons are the keys of beaconMissCounts, each with a count of consecutive misses, while
 * knownBeacons is emptied when a scan starts and matched by MAC address when results are
 * processed. Bluetooth on/off events move the machine into or out of the disabled states, and
 * errors go out as local broadcasts.
 */
package au.com.melmeren.point.beacon;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import androidx.appcompat.app.a0_2;

import au.com.melmeren.application.model.Proximity;
import au.com.melmeren.application.model.indoor.Beacon;
import au.com.melmeren.application.model.indoor.BeaconSensorReading;
import au.com.melmeren.point.BluetoothNotEnabledError;

import ble.BleEventType;
import ble.BleScanCallback;
import ble.BleServiceState;
import ble.BeaconListener;
import ble.KnownBeacon;
import ble.LocalBinder;
import ble.ScanTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BlueDotBLEService extends Service {

    public final LocalBinder binder = new LocalBinder(this);
    /**
     * Receives the found and lost sets from processScanResults; while it is null, results are
     * still computed and counters updated, but nothing is delivered.
     */
    public BeaconListener listener;
    /**
     * Registered for adapter state changes in onCreate and unregistered in onDestroy.
     */
    public final a0_2 bluetoothStateReceiver = new a0_2(3, this);

    public static final int NO_FLAGS = 0;

    /**
     * Changed only in onCreate and handleEvent.
     */
    public BleServiceState state;

    /**
     * Sightings for the current scan window, cleared at each scan start and compared by MAC
     * address in processScanResults.
     */
    public HashSet<KnownBeacon> knownBeacons;
    /**
     * Keys are Beacon objects, values are how many scans in a row each beacon went unseen; the
     * keys decide both the scan filters and which beacons get judged.
     */
    public HashMap<Object, Integer> beaconMissCounts;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Created in onCreate on the calling thread's looper; every scan timer is posted here, and
     * removeCallbacksAndMessages(null) cancels them all at once.
     */
    public Handler handler;

    /**
     * Created lazily and then reused, because Android only stops a scan when stopScan receives the
     * same callback instance that was passed to startScan.
     */
    public Object scanCallback;


    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The service starts disabled and moves to stopped only if the adapter is already on, so a
        // first start request either reports an error or begins scanning.
        this.state = BleServiceState.STATE_DISABLED;
        this.knownBeacons = new HashSet<>();
        this.beaconMissCounts = new HashMap<>();
        this.handler = new Handler();

        if (getBluetoothAdapter().isEnabled()) {
            this.state = BleServiceState.STATE_STOPPED;
        }

        IntentFilter bluetoothStateIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, bluetoothStateIntentFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(this.bluetoothStateReceiver);
        } catch (Exception e) {
            // The receiver may not be registered.
        }
        // Drops every pending ScanTask so none runs after the service is gone.
        this.handler.removeCallbacksAndMessages(null);
        BluetoothAdapter adapter = getBluetoothAdapter();
        // A scan can only have started once a callback exists, so without one there is nothing to
        // stop.
        if (this.scanCallback != null && adapter != null) {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan((ScanCallback) this.scanCallback);
            }
        }
    }

    // Scan state machine driven by requests, Bluetooth state changes and timers.
    public final synchronized void handleEvent(BleEventType event) {
        switch (this.state) {
            // Events not listed under a state fall to default and are ignored. From disabled, a
            // start request reports the error and is remembered, while Bluetooth turning on only
            // makes the service ready.
            case STATE_DISABLED:
                switch (event) {
                    case EVENT_START_REQUEST:
                        sendError(new BluetoothNotEnabledError());
                        this.state = BleServiceState.STATE_DISABLED_SCANPENDING;
                        break;

                    case EVENT_BLUETOOTH_ON:
                        this.state = BleServiceState.STATE_STOPPED;
                        break;

                    default:
                        break;
                }
                break;

            // A remembered request starts scanning as soon as Bluetooth comes on; a stop request
            // forgets it.
            case STATE_DISABLED_SCANPENDING:
                switch (event) {
                    case EVENT_STOP_REQUEST:
                        this.state = BleServiceState.STATE_DISABLED;
                        break;

                    case EVENT_BLUETOOTH_ON:
                        startScan();
                        this.state = BleServiceState.STATE_DISCOVERING;
                        break;

                    default:
                        break;
                }
                break;

            // Start and resume requests are handled the same way in this state.
            case STATE_STOPPED:
                switch (event) {
                    case EVENT_START_REQUEST:
                        startScan();
                        this.state = BleServiceState.STATE_DISCOVERING;
                        break;

                    case EVENT_BLUETOOTH_OFF:
                        this.state = BleServiceState.STATE_DISABLED;
                        break;

                    case EVENT_RESUME_REQUEST:
                        startScan();
                        this.state = BleServiceState.STATE_DISCOVERING;
                        break;

                    default:
                        break;
                }
                break;


            // If Bluetooth goes off mid-scan, the timers are cancelled and the request stays
            // pending, so scanning resumes when Bluetooth returns.
            case STATE_DISCOVERING:
                switch (event) {
                    case EVENT_BLUETOOTH_OFF:
                        sendError(new BluetoothNotEnabledError());
                        this.handler.removeCallbacksAndMessages(null);
                        this.state = BleServiceState.STATE_DISABLED_SCANPENDING;
                        break;

                    case EVENT_STOP_REQUEST: {
                        BluetoothLeScanner bluetoothLeScanner = this.getBluetoothAdapter().getBluetoothLeScanner();
                        if (this.scanCallback == null) {
                            this.scanCallback = new BleScanCallback(this);
                        }
                        // The shared callback, created first if needed, is what stopScan is
                        // matched against.
                        bluetoothLeScanner.stopScan((ScanCallback) this.scanCallback);
                        this.handler.removeCallbacksAndMessages(null);
                        this.state = BleServiceState.STATE_STOPPED;
                        break;
                    }

                    // The end of the discovery window stops the scan inside processScanResults and
                    // leaves the machine waiting for the cool-off timeout.
                    case EVENT_DISCOVERY_TIMEOUT:
                        processScanResults();
                        this.state = BleServiceState.STATE_COOLINGOFF;
                        break;

                    default:
                        break;
                }
                break;

            case STATE_COOLINGOFF:
                switch (event) {
                    // No scan is running while cooling off, but a stop still calls stopScan and
                    // cancels the pending restart timer.
                    case EVENT_STOP_REQUEST: {
                        BluetoothLeScanner bluetoothLeScanner = this.getBluetoothAdapter().getBluetoothLeScanner();
                        if (this.scanCallback == null) {
                            this.scanCallback = new BleScanCallback(this);
                        }
                        bluetoothLeScanner.stopScan((ScanCallback) this.scanCallback);
                        this.handler.removeCallbacksAndMessages(null);
                        this.state = BleServiceState.STATE_STOPPED;
                        break;
                    }

                    case EVENT_BLUETOOTH_OFF:
                        sendError(new BluetoothNotEnabledError());
                        this.handler.removeCallbacksAndMessages(null);

                        this.state = BleServiceState.STATE_DISABLED_SCANPENDING;
                        break;

                    // The cool-off timeout starts the next discovery window.
                    case EVENT_COOLOFF_TIMEOUT:
                        startScan();
                        this.state = BleServiceState.STATE_DISCOVERING;
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    public final void startScan() {
        // Builds one filter per tracked beacon that has a MAC address, so later scans look only
        // for beacons already tracked.
        Iterator scannedBeacons = this.beaconMissCounts.entrySet().iterator();
        List scanFilters = new ArrayList<>();

        while (scannedBeacons.hasNext()) {
            Beacon scannedBeacon = (Beacon) ((Map.Entry) scannedBeacons.next()).getKey();
            if (scannedBeacon.getMacAddress() != null && scannedBeacon.getMacAddress().length() > 0) {
                scanFilters.add(new ScanFilter.Builder()
                        .setDeviceAddress(scannedBeacon.getMacAddress())
                        .build());
            }
        }

        // With nothing tracked, a single empty filter, which matches every advertisement, is used
        // instead.
        if (this.beaconMissCounts.isEmpty()) {
            scanFilters.add(new ScanFilter.Builder().build());
        }

        BluetoothLeScanner bluetoothLeScanner = this.getBluetoothAdapter().getBluetoothLeScanner();
        ScanSettings scanSettings = new ScanSettings.Builder().build();
        if (this.scanCallback == null) {
            this.scanCallback = new BleScanCallback(this);
        }
        bluetoothLeScanner.startScan(scanFilters,
                scanSettings,
                (ScanCallback) this.scanCallback);
        // Clears the previous window's sightings so that processScanResults judges only this scan.
        this.knownBeacons.clear();

        handler.removeCallbacks(null);
        // Schedules a ScanTask with argument 0 to run 20000 ms from now, which sets the length of
        // the scan window.
        handler.postDelayed(new ScanTask(this, 0), 20000L);
    }

    public final void processScanResults() {
        BluetoothLeScanner bluetoothLeScanner = this.getBluetoothAdapter().getBluetoothLeScanner();
        if (this.scanCallback == null) {
            this.scanCallback = new BleScanCallback(this);
        }
        // The scan is stopped with the same callback before the sightings are judged.
        bluetoothLeScanner.stopScan((ScanCallback) this.scanCallback);
        // Readings for matched beacons go to onBeaconsFound, readings for dropped beacons go to
        // onBeaconsLost.
        HashSet nearbyBeacons = new HashSet();
        HashSet outOfRangeBeacons = new HashSet();

        Iterator scannedBeaconsIterator = this.beaconMissCounts.entrySet().iterator();

        while (scannedBeaconsIterator.hasNext()) {
            Map.Entry missedBeaconEntry = (Map.Entry) scannedBeaconsIterator.next();
            Beacon scannedBeacon = (Beacon) missedBeaconEntry.getKey();
            int missCount = ((Integer) missedBeaconEntry.getValue()).intValue();
            boolean found = false;
            Iterator knownBeaconsIterator;
            KnownBeacon knownBeacon;
            // Matching is tried only when there are sightings and the tracked beacon has a
            // non-empty MAC; otherwise the beacon counts as missed this round.
            if (this.knownBeacons != null && this.knownBeacons.size() > 0
                    && scannedBeacon.getMacAddress() != null
                    && scannedBeacon.getMacAddress().length() > 0) {
                knownBeaconsIterator = this.knownBeacons.iterator();

                while (knownBeaconsIterator.hasNext()) {
                    knownBeacon = (KnownBeacon) knownBeaconsIterator.next();
                    // MACs are compared ignoring case and treating '-' as ':'. The loop does not
                    // stop at the first match, so several sightings with the same MAC each add a
                    // reading.
                    if (scannedBeacon.getMacAddress().replace("-", ":").equalsIgnoreCase(knownBeacon.macAddress.replace("-", ":"))) {
                        BeaconSensorReading reading = new BeaconSensorReading();
                        reading.setBeacon(scannedBeacon);
                        // A tx power of exactly 1 gives Unknown without any distance estimate.
                        if (scannedBeacon.getTxPower() == 1) {
                            reading.setProximity(Proximity.Unknown);
                        } else {
                            // Estimate the distance from the ratio of received signal strength to tx power.
                            double ratio = (double) knownBeacon.rssi * 1.0D / (double) scannedBeacon.getTxPower();
                            double distance;
                            // Example: rssi -50 and tx power -59 give ratio 0.847, and 0.847^10 ≈
                            // 0.19 is Immediate; rssi -70 gives ratio 1.186, and
                            // 0.89976*1.186^7.7095 + 0.111 ≈ 3.46 is Near.
                            if (ratio < 1.0D) {
                                distance = Math.pow(ratio, 10.0D);
                            } else {
                                distance = 0.89976D * Math.pow(ratio, 7.7095D) + 0.111D;
                            }

                            // Bands are below 0.5 for Immediate, up to and including 4.0 for Near,
                            // and anything else, including negative distances, for Far.
                            reading.setProximity(
                                    (Proximity) (distance < 0.0D ? Proximity.Far
                                            : (distance < 0.5D ? Proximity.Immediate
                                            : (distance <= 4.0D ? Proximity.Near
                                            : Proximity.Far))));
                        }
                        nearbyBeacons.add(reading);
                        found = true;
                    }
                }
            }

            // A beacon missed in more than five scans is reported as out of range.
            if (!found) {
                // Example: a counter at 5 that misses again reaches 6, and the beacon is dropped
                // on its sixth miss in a row. It is removed through the iterator, which is the
                // only way to remove an entry during this loop without
                // ConcurrentModificationException.
                ++missCount;
                if (missCount > 5) {
                    BeaconSensorReading lostReading = new BeaconSensorReading();
                    lostReading.setBeacon(scannedBeacon);
                    lostReading.setProximity(Proximity.Far);
                    outOfRangeBeacons.add(lostReading);
                    scannedBeaconsIterator.remove();
                } else {
                    missedBeaconEntry.setValue(missCount);
                }
            } else {
                // Any sighting resets the counter to zero, so only consecutive misses can drop a
                // beacon.
                missedBeaconEntry.setValue(0);
            }
        }

        // The listener is called only for sets that are not empty.
        if (this.listener != null) {
            if (nearbyBeacons.size() > 0) {
                this.listener.onBeaconsFound(nearbyBeacons);
            }

            if (outOfRangeBeacons.size() > 0) {
                this.listener.onBeaconsLost(outOfRangeBeacons);
            }
        }

        // With no beacons left to track, a ScanTask with argument 1 is posted at once; otherwise
        // one with argument 2 runs after 10000 ms.
        if (this.beaconMissCounts.isEmpty()) {
            this.handler.removeCallbacks(null);
            this.handler.post(new ScanTask(this, 1));
        } else {
            this.handler.removeCallbacks(null);
            this.handler.postDelayed(new ScanTask(this, 2), 10000L);
        }
    }

    /**
     * Looks up the adapter once through the application context and caches it; the result stays
     * null if the system has no BluetoothManager.
     */
    public final BluetoothAdapter getBluetoothAdapter() {
        if (this.bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) this.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                this.bluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
        return this.bluetoothAdapter;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app process get the error,
     * which is carried under the extra bluedot_error.
     */
    public final void sendError(BluetoothNotEnabledError errorRef) {
        Intent intent = new Intent("bluedot_point_service_error");
        intent.putExtra("bluedot_error", errorRef);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
