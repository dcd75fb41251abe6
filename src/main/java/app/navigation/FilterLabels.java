/*
 * Holds a one-entry sparse array that maps key 0 to the label "_all", filled once at class load.
 */
package app.navigation;

import android.util.SparseArray;

public abstract class FilterLabels {
    public static final SparseArray labels;

    static {
        SparseArray sparseArray = new SparseArray<>(1);
        labels = sparseArray;
        sparseArray.put(0, "_all");
    }
}
