/*
 * Holds one id-to-name entry, 0 mapped to "_all", set once at class initialization.
 */
package app.databinding2;

import android.util.SparseArray;

public abstract class DataBindingNameMap {

    public static final SparseArray baseNames = new SparseArray<>(1);

    static {
        baseNames.put(0, "_all");
    }
}
