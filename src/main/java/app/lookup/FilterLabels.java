/*
 * Shared SparseArray mapping key 0 to "_all", filled once at class load.
 */
package app.lookup;

import android.util.SparseArray;

public abstract class FilterLabels {
    public static final SparseArray<String> labels = new SparseArray<>(1);

    static {
        labels.put(0, "_all");
    }
}
