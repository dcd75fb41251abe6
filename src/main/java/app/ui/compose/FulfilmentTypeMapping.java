/*
 * Builds at class load a table from FulfilmentType ordinal to case number: INSTORE gives 1,
 * CLICK_AND_COLLECT gives 2 and DELIVERY gives 3.
 */
package app.ui.compose;

import fulfilment.FulfilmentType;

/* Maps FulfilmentType ordinals to switch case indices. */
public abstract class FulfilmentTypeMapping {
    public static final int[] $SwitchMap$fulfilment$FulfilmentType;

    static {
        // The array is sized by values().length, so any other FulfilmentType constant keeps the
        // default 0, which matches none of the three case numbers.
        int[] ordinals = new int[FulfilmentType.values().length];
        try {
            ordinals[FulfilmentType.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.CLICK_AND_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fulfilment$FulfilmentType = ordinals;
    }
}
