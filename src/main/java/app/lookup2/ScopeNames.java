/*
 * Exposes a public static int-to-string table, seeded with key 0 mapped to "_all".
 */
package app.lookup2;

import android.util.SparseArray;

public abstract class ScopeNames {
    public static final SparseArray<String> scopeNames = new SparseArray<>(1);

    static {
        scopeNames.put(0, "_all");
    }
}
