/*
 * Builds, once at class initialization, a table indexed by BrateNixType ordinal that gives three
 * fulfilment types their case numbers: CLICK_AND_COLLECT 1, DELIVERY 2, INSTORE 3.
 */
package app.session;

import app.shopping6.BrateNixType;

// Maps BrateNixType ordinals to the case labels used by switch statements.
public abstract class FulfilmentTypeMapping {
    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    static {
        // The array is sized to the whole enum, so every ordinal is in range, and any slot not
        // assigned below stays 0.
        $SwitchMap$app$fulfilment$FulfilmentType = new int[BrateNixType.values().length];
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed; that slot stays 0 and the other assignments still
        // run.
        try {
            $SwitchMap$app$fulfilment$FulfilmentType[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$fulfilment$FulfilmentType[BrateNixType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$fulfilment$FulfilmentType[BrateNixType.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
