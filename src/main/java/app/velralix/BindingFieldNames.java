/*
 * Maps the integer ids 0, 1 and 2 to binding field name strings in a SparseArray filled once when
 * the class loads.
 */
package app.velralix;

import android.util.SparseArray;

public abstract class BindingFieldNames {
    public static final SparseArray bindingNames;

    static {
        SparseArray sparseArray = new SparseArray(3);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "canChangeStore");
        sparseArray.put(2, "viewModel");
    }
}
