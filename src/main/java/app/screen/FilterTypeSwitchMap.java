/*
 * Builds a table indexed by FilterType ordinal. SPECIAL, BOUGHT_BEFORE, BRAND, DIETARY and
 * ALLERGEN get cases 1 to 5 in that order, and any other constant keeps 0. A constant absent at
 * runtime is skipped through the caught NoSuchFieldError, leaving its slot at 0.
 */
package app.screen;

import filters.FilterType;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$filters$FilterType;

    static {
        int valueCount = FilterType.values().length;
        int[] mapping = new int[valueCount];
        try {
            mapping[FilterType.SPECIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.BOUGHT_BEFORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.BRAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.DIETARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FilterType.ALLERGEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$filters$FilterType = mapping;
    }
}
