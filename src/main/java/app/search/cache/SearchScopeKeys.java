/*
 * Holds a one-entry SparseArray, built once when the class loads, mapping key 0 to "_all".
 */
package app.search.cache;

import android.util.SparseArray;

public abstract class SearchScopeKeys {
    public static final SparseArray filterKeys;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseArray.put(0, "_all");
        filterKeys = sparseArray;
    }
}
