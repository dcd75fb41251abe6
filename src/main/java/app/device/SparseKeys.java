/*
 * Shared SparseArray whose only entry, set at class load, maps key 0 to "_all".
 */
package app.device;

import android.util.SparseArray;

public abstract class SparseKeys {
    public static final SparseArray allKeyNames = new SparseArray(1);

    static {
        allKeyNames.put(0, "_all");
    }
}
