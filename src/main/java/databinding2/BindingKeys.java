/*
 * Static SparseArray of binding keys indexed by int: 0 maps to "_all" and 1 to "viewModel".
 */
package databinding2;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keys;

    static {
        keys = new SparseArray<>(2);
        SparseArray sparseArray = BindingKeys.keys;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "viewModel");
    }
}
