/*
 * Builds a lookup table from FulfilmentType ordinals to the case numbers 1, 2 and 3 for switch
 * statements, and publishes it once in a static field.
 */
package app.accessibility3;

import app.fulfilment.FulfilmentType;

public abstract class FulfilmentTypeMap {
    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    static {
        // The array gets one slot per current constant, and any constant that is not listed keeps
        // the value 0.
        int[] ordinals = new int[FulfilmentType.values().length];
        // Each store has its own try block, so a constant missing from the loaded enum throws
        // NoSuchFieldError. That error is swallowed, its slot stays 0 and the other stores still
        // run.
        try {
            ordinals[FulfilmentType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fulfilment$FulfilmentType = ordinals;
    }
}
