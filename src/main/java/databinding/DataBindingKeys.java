/*
 * Static lookup from binding variable ids to names: 0 is "_all" and 1 is "viewModel".
 */
package databinding;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray keys;

    static {
        SparseArray sparseArray = new SparseArray(2);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "viewModel");
    }
}
