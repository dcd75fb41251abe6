/*
 * Holds a lookup table, built once at class load, from each BrateNixType ordinal to a fixed branch
 * number.
 */
package app.ui.model;

import app.shopping6.BrateNixType;

public abstract class BrateNixSwitchMapHolder {
    // Branch index of each shopping method type for switch statements.
    public static final int[] $SwitchMap$app$bratenix$BrateNixType;

    static {
        // The array is sized by the enum's values at run time, so any constant not listed below
        // keeps branch 0. Each catch lets a constant missing at run time be skipped instead of
        // failing class initialisation.
        int[] mapping = new int[BrateNixType.values().length];
        try {
            mapping[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrateNixType.INSTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrateNixType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bratenix$BrateNixType = mapping;
    }
}
