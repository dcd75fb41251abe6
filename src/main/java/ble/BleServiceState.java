package ble;

/** The BLE scan service's states. */
public enum BleServiceState {
    STATE_DISABLED,
    STATE_DISABLED_SCANPENDING,
    STATE_STOPPED,
    STATE_DISCOVERING,
    STATE_COOLINGOFF
}
