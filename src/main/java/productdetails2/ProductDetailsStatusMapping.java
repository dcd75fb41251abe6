/*
 * Builds a table, at class load, from LoadState ordinal to switch label. LOADING maps to 1 and
 * DISABLED to 2; every other ordinal stays 0.
 */
package productdetails2;

import app.loading.LoadState;

public abstract class ProductDetailsStatusMapping {

    // Maps LoadState ordinals to switch case labels.
    public static final int[] loadStateSwitchMap;

    static {
        final int[] ordinals = new int[LoadState.values().length];
        try {
            ordinals[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        loadStateSwitchMap = ordinals;
    }
}
