/*
 * Static table, filled once at class load, that maps binding id 0 to "_all".
 */
package app.bratenix;

import android.util.SparseArray;

public abstract class BrateNixDataIds {
    public static final SparseArray ids;

    static {
        SparseArray sparseArray = new SparseArray(1);
        ids = sparseArray;
        sparseArray.put(0, "_all");
    }
}
