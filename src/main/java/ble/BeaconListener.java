package ble;

import java.util.HashSet;

/** Receives the beacon readings of each scan window: beacons in range, and beacons lost. */
public interface BeaconListener {
    void onBeaconsFound(HashSet readings);

    void onBeaconsLost(HashSet readings);
}
