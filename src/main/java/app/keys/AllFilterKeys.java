/*
 * Static lookup holding a single entry, which maps id 0 to the key "_all".
 */
package app.keys;

import android.util.SparseArray;

public abstract class AllFilterKeys {
    public static final SparseArray<String> allKeys = new SparseArray<>(1);

    static {
        allKeys.put(0, "_all");
    }
}
