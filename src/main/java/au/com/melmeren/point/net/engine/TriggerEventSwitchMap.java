/*
 * Maps TriggerEvent.Type ordinals to case numbers 1 to 4 for a switch: SDK_RESET's slot holds 2,
 * for example, and any type not listed keeps 0.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.TriggerEvent;

public abstract class TriggerEventSwitchMap {
    public static final int[] $SwitchMap$au$com$bluedot$point$model$TriggerEvent$Type;

    static {
        int[] mapping = new int[TriggerEvent.Type.values().length];
        mapping[TriggerEvent.Type.SDK_INIT.ordinal()] = 1;
        mapping[TriggerEvent.Type.SDK_RESET.ordinal()] = 2;
        mapping[TriggerEvent.Type.GEO_TRIGGER_START.ordinal()] = 3;
        mapping[TriggerEvent.Type.GEO_TRIGGER_STOP.ordinal()] = 4;
        $SwitchMap$au$com$bluedot$point$model$TriggerEvent$Type = mapping;
    }
}
