/*
 * Static lookup whose only entry maps key 0 to the scope string "_all".
 */
package app.shared.constants;

import android.util.SparseArray;

public abstract class SearchScopes {
    public static final SparseArray scopes;

    static {
        SparseArray sparseArray = new SparseArray(1);
        scopes = sparseArray;
        sparseArray.put(0, "_all");
    }
}
