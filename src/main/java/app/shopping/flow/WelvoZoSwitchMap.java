/*
 * Builds, once at class load, a table from FulfilmentType ordinals to case numbers 1 to 3.
 */
package app.shopping.flow;

import app.fulfilment.FulfilmentType;

// Maps FulfilmentType ordinals to the case labels used in switches over it.
public abstract class WelvoZoSwitchMap {
    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    static {
        // Sized to hold every constant; any ordinal not assigned below stays 0.
        int[] map = new int[FulfilmentType.values().length];
        // Each write is guarded against NoSuchFieldError, so a constant missing at runtime leaves
        // its slot at 0 rather than failing class loading.
        try {
            map[FulfilmentType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FulfilmentType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FulfilmentType.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fulfilment$FulfilmentType = map;
    }
}
