/*
 * Lookup table from SearchMode ordinals to small numbers: SEARCH gives 1, DEFAULT gives 2, and any
 * other mode stays 0.
 */
package app.search2;

import search3.SearchMode;

public abstract class SearchModeOrdinalMap {
    public static final int[] $SwitchMap$search3$SearchMode;

    // Maps search mode ordinals to switch case labels.
    static {
        int[] map = new int[SearchMode.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed, that entry
        // stays 0, and the table still loads.
        try {
            map[SearchMode.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchMode.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$search3$SearchMode = map;
    }
}
