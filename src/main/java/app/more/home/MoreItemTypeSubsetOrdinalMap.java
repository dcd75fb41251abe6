/*
 * Ordinal-to-case table like the full map, but for six destinations numbered 1 to 6; every other
 * destination maps to 0. Each entry sits in its own try, so a missing constant leaves just its
 * slot at 0.
 */
package app.more.home;

import app.navigation3.AppDestination;

public abstract class MoreItemTypeSubsetOrdinalMap {

    // Switch case index for each AppDestination ordinal
    public static final int[] $SwitchMap$app$navigation3$AppDestination;

    static {
        int[] ordinals = new int[AppDestination.values().length];
        try {
            ordinals[AppDestination.COLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.SYDAREX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.BOUGHT_BEFORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.STORE_FINDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbering differs from the full table: ABANDONED_TROLLEY is case 5 here but 8 there,
            // so the two arrays are not interchangeable.
            ordinals[AppDestination.ABANDONED_TROLLEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.TRANSACTION_HISTORY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation3$AppDestination = ordinals;
    }
}
