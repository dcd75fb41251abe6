/*
 * Static SparseArray with a single entry, where key 0 maps to the string _all.
 */
package app.lookup3;

import android.util.SparseArray;

public abstract class SearchScopes {
    public static final SparseArray scopes;

    static {
        SparseArray sparseArray = new SparseArray(1);
        scopes = sparseArray;
        sparseArray.put(0, "_all");
    }
}
