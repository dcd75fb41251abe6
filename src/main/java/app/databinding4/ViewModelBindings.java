/*
 * Lookup from data-binding variable index to name: index 0 is the catch-all "_all" entry, and 1
 * and 2 name the view model and view state.
 */
package app.databinding4;

import android.util.SparseArray;

public abstract class ViewModelBindings {

    public static final SparseArray bindingNames = new SparseArray<>(3);

    static {
        bindingNames.put(0, "_all");
        bindingNames.put(1, "viewModel");
        bindingNames.put(2, "viewState");
    }
}
