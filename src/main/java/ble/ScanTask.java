package ble;

import au.com.melmeren.point.beacon.BlueDotBLEService;

/**
 * A timer of the scan cycle: 0 ends the discovery window, 1 resumes scanning at once, 2 ends the
 * cool-off.
 */
public final class ScanTask implements Runnable {
    private final BlueDotBLEService service;
    private final int kind;

    public ScanTask(BlueDotBLEService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                service.handleEvent(BleEventType.EVENT_DISCOVERY_TIMEOUT);
                break;
            case 1:
                service.handleEvent(BleEventType.EVENT_RESUME_REQUEST);
                break;
            default:
                service.handleEvent(BleEventType.EVENT_COOLOFF_TIMEOUT);
                break;
        }
    }
}
