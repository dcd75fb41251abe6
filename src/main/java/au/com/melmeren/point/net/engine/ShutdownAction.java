/*
 * Deferred shutdown step whose behaviour is picked by kind. Kind 0 stops and unbinds the BLE
 * service of a GeoTriggeringManager, clears the manager singleton and runs the action. Any other
 * kind calls ControlEngine.shutdown with the action. The target is cast according to kind, so a
 * mismatched pair fails with ClassCastException.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import au.com.melmeren.point.beacon.BlueDotBLEService;
import ble.BleEventType;
import app.parcel2.VoidCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShutdownAction implements Function0 {
    public final int kind;
    public final Object target;
    public final VoidCallback action;

    public ShutdownAction(Object target, VoidCallback action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                GeoTriggeringManager manager = (GeoTriggeringManager) target;
                Context context = manager.context;
                try {
                    // BLE teardown happens only when the ControlEngine's flag is set; otherwise
                    // the service binding is left in place.
                    if (ControlEngine.getInstance(context).flag) {
                        BlueDotBLEService bleService = manager.bleService;
                        if (bleService != null) {
                            bleService.handleEvent(BleEventType.EVENT_STOP_REQUEST);
                        }
                        if (manager.bleService != null) {
                            // Unbinds using the stored connection, then nulls both fields so the
                            // manager no longer refers to the service.
                            context.unbindService(manager.motionListener);
                            manager.motionListener = null;
                            manager.bleService = null;
                        }
                    }
                } catch (Exception e) {
                    EngineUtils.writeDebugLog("Exception while shutting down PointService: " + e.getLocalizedMessage(), context, true);
                }
                GeoTriggeringManager.instance = null;
                this.action.invoke();
                return unit;
            }
            default:
                ((ControlEngine) target).shutdown(action);
                return unit;
        }
    }
}
