/*
 * Maps data binding variable ids to names: 0 is "_all", 1 is "viewModel".
 */
package storelookup;

import android.util.SparseArray;

public abstract class DataBindingBrIds {
    public static final SparseArray brIdToName = new SparseArray(2);

    static {
        brIdToName.put(0, "_all");
        brIdToName.put(1, "viewModel");
    }
}
