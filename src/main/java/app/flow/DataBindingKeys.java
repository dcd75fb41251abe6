/*
 * Static SparseArray that maps binding id 0 to the name "_all", filled once when the class loads.
 */
package app.flow;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray bindingKeys = new SparseArray(1);

    static {
        bindingKeys.put(0, "_all");
    }
}
