/*
 * Holds a SparseArray, built once at class load, that maps key 0 to "_all".
 */
package app.transactionhistory.ids;

import android.util.SparseArray;

public abstract class DataBindingTags {

    public static final SparseArray tags;

    static {
        final SparseArray sparseArray = new SparseArray(1);
        sparseArray.put(0, "_all");
        tags = sparseArray;
    }
}
