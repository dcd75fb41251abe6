/*
 * Maps each BrateNixType ordinal to a fixed case number from 1 to 3, so code can switch on stable
 * ints. Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialisation.
 */
package app.fulfilment2;

import app.shopping6.BrateNixType;

/** Ordinal lookup table used when switching over {@link BrateNixType}. */
public abstract class FulfilmentTypeMapping {
    public static final int[] $SwitchMap$shopping$BrateNixType;

    static {
        int[] mapping = new int[BrateNixType.values().length];
        try {
            mapping[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrateNixType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrateNixType.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shopping$BrateNixType = mapping;
    }
}
