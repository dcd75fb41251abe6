package ble;

/** Marks a class that drives the BLE scan service. */
public interface BleListener {
}
