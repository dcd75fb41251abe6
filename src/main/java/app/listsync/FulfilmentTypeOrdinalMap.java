/*
 * Builds a lookup from FulfilmentType ordinal to a switch case number: INSTORE gives 1,
 * CLICK_AND_COLLECT 2 and DELIVERY 3. The slot of any other constant stays 0, which matches none
 * of those cases.
 */
package app.listsync;

import app.fulfilment.FulfilmentType;

public abstract class FulfilmentTypeOrdinalMap {

    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    static {
        int[] ordinals = new int[FulfilmentType.values().length];
        // A constant missing at runtime is skipped instead of failing the class init.
        try {
            ordinals[FulfilmentType.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.CLICK_AND_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FulfilmentType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fulfilment$FulfilmentType = ordinals;
    }
}
