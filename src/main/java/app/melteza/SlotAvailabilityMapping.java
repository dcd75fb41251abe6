/*
 * Lookup table from a SlotAvailability ordinal to a case number from 1 to 4, for switch statements
 * on that enum. Ordinals that are never set stay 0.
 */
package app.melteza;

import app.slots.SlotAvailability;

public abstract class SlotAvailabilityMapping {
    public static final int[] $SwitchMap$app$slots$SlotAvailability;

    static {
        int[] mapping = new int[SlotAvailability.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from SlotAvailability at
            // run time, which raises NoSuchFieldError, skips only that entry.
            mapping[SlotAvailability.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotAvailability.SOLD_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotAvailability.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotAvailability.NOT_YET_OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$slots$SlotAvailability = mapping;
    }
}
