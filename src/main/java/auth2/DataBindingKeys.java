/*
 * Holds a static SparseArray, sized for one entry, that maps key 0 to the name "_all".
 */
package auth2;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray keyNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
