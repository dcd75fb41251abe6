/*
 * Builds an int table by SearchMode ordinal so a switch can branch on 1 for SEARCH, 2 for DEFAULT,
 * 0 otherwise.
 */
package app.locality.search;

import app.search7.SearchMode;

public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$app$search7$SearchType;

    static {
        int[] ordinals = new int[SearchMode.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it keeps its slot 0
        // instead of failing class setup.
        try {
            ordinals[SearchMode.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SearchMode.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$search7$SearchType = ordinals;
    }
}
