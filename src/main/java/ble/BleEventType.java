package ble;

/** What drives the BLE scan state machine: requests, Bluetooth state changes and the scan timers. */
public enum BleEventType {
    EVENT_START_REQUEST,
    EVENT_STOP_REQUEST,
    EVENT_RESUME_REQUEST,
    EVENT_BLUETOOTH_ON,
    EVENT_BLUETOOTH_OFF,
    EVENT_DISCOVERY_TIMEOUT,
    EVENT_COOLOFF_TIMEOUT
}
