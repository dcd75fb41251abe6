/*
 * Holds a static SparseArray, sized for one entry, that maps key 0 to the label "_all".
 */
package app.engine2;

import android.util.SparseArray;

public abstract class ScopeLabels {

    public static final SparseArray labels;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseArray.put(0, "_all");
        labels = sparseArray;
    }
}
