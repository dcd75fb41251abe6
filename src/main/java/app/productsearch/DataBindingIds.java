/*
 * Static table, filled once at class load, that maps binding id 0 to "_all" and 1 to "viewModel".
 */
package app.productsearch;

import android.util.SparseArray;

public abstract class DataBindingIds {
    public static final SparseArray ids;

    static {
        SparseArray sparseArray = new SparseArray(2);
        ids = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "viewModel");
    }
}
