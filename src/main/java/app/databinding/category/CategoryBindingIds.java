/*
 * Maps binding variable ids to names: 0 is "_all" and 1 is viewModel, filled once when the class
 * loads.
 */
package app.databinding.category;

import android.util.SparseArray;

public abstract class CategoryBindingIds {
    public static final SparseArray keys;

    static {
        SparseArray sparseArray = new SparseArray(2);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "viewModel");
    }
}
