/*
 * Static lookup from binding id to name, in which only id 0 is mapped, to "_all".
 */
package app.binding.lookup;

import android.util.SparseArray;

public abstract class DefaultBindingKeys {
    public static final SparseArray BINDING_NAMES_BY_ID = new SparseArray(1);

    static {
        BINDING_NAMES_BY_ID.put(0, "_all");
    }
}
