// Merged host under an obfuscated name: the location SDK's broadcast receivers; the variant picks the owner (3 BLE service, 4 service controller).
package androidx.appcompat.app;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.melmeren.point.beacon.BlueDotBLEService;
import au.com.melmeren.point.net.engine.ServiceController;

import ble.BleEventType;

public final class a0_2 extends BroadcastReceiver {
    private final int variant;
    private final Object owner;

    public a0_2(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (variant == 3) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                ((BlueDotBLEService) owner).handleEvent(BleEventType.EVENT_BLUETOOTH_ON);
            } else if (state == BluetoothAdapter.STATE_OFF) {
                ((BlueDotBLEService) owner).handleEvent(BleEventType.EVENT_BLUETOOTH_OFF);
            }
        } else {
            ServiceController.handleBroadcast((ServiceController) owner, intent);
        }
    }
}
