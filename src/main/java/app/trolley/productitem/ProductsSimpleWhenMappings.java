/*
 * Maps each SearchLoadType ordinal to a case number: INITIAL_FETCH to 1, SORT to 2 and LOAD_MORE
 * to 3. Any other constant is left at 0.
 */
package app.trolley.productitem;

import app.ellezo.state.SearchLoadType;

// Ordinal lookup table for switches over SearchLoadType.
public abstract class ProductsSimpleWhenMappings {
    public static final int[] $SwitchMap$state$SearchLoadType;

    static {
        int[] ordinals = new int[SearchLoadType.values().length];
        // Each entry has its own try, so if one constant is missing at run time, only its slot
        // stays 0.
        try {
            ordinals[SearchLoadType.INITIAL_FETCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchLoadType.SORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchLoadType.LOAD_MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$SearchLoadType = ordinals;
    }
}
