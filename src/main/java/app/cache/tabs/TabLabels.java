/*
 * Builds a static SparseArray once, at class load, mapping key 0 to the label "_all".
 */
package app.cache.tabs;

import android.util.SparseArray;

public abstract class TabLabels {
    public static final SparseArray labels;
    static {
        SparseArray array = new SparseArray(1);
        array.put(0, "_all");
        labels = array;
    }
}
