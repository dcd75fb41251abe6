/*
 * Builds a table that maps each BrateNix constant's ordinal to a case number: INSTORE gets 1, and
 * every other constant keeps Java's default 0.
 */
package app.onboarding2;

import bratenix.BrateNix;

/**
 * Switch indices for {@link BrateNix} constants.
 */
public abstract class BrateNixMapping {
    public static final int[] $SwitchMap$BrateNix;

    static {
        int[] mapping = new int[BrateNix.values().length];
        try {
            mapping[BrateNix.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$BrateNix = mapping;
    }
}
