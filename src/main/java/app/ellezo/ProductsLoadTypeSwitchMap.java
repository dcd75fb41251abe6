/*
 * Maps SearchLoadType ordinals to fixed case numbers (INITIAL_FETCH 1, SORT 2, LOAD_MORE 3) and 0
 * for any other constant, so switches stay correct if the enum is reordered.
 */
package app.ellezo;

import app.ellezo.state.SearchLoadType;

public abstract class ProductsLoadTypeSwitchMap {
    public static final int[] $SwitchMap$app$ellezo$state$SearchLoadType;

    static {
        int[] loadTypes = new int[SearchLoadType.values().length];
        try {
            loadTypes[SearchLoadType.INITIAL_FETCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadTypes[SearchLoadType.SORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadTypes[SearchLoadType.LOAD_MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ellezo$state$SearchLoadType = loadTypes;
    }
}
