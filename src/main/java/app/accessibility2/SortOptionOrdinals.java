/*
 * Holds a lookup table that is filled once, when the class is initialised. Callers index it with a
 * ProductSortOrder constant's ordinal to get a stable case number, so the numbers do not depend on
 * declaration order.
 */
package app.accessibility2;

import app.search3.ProductSortOrder;

/**
 * Maps each ProductSortOrder ordinal to a 1-based case number from 1 to 9. Slots left at 0 match no
 * case.
 */
public abstract class SortOptionOrdinals {
    /**
     * Sized to the enum's constant count at load time, so any ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[ProductSortOrder.values().length];
        // Constants missing at runtime are skipped.
        try {
            // Example: if FREQUENTLY_PURCHASED has ordinal 4, slot 4 holds 1.
            ordinals[ProductSortOrder.FREQUENTLY_PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.BEST_SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.RELEVANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.UNIT_PRICE_LOW_TO_HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.UNIT_PRICE_HIGH_TO_LOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.PRICE_LOW_TO_HIGH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.PRICE_HIGH_TO_LOW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.BRAND_A_TO_Z.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductSortOrder.BRAND_Z_TO_A.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been tried.
        $EnumSwitchMapping$0 = ordinals;
    }
}
