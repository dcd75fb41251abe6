/*
 * Maps data-binding id 0 to the key "_all". The array is filled once, when the class loads.
 */
package app.databinding6;

import android.util.SparseArray;

public abstract class DataBindingIdLookup {
    public static final SparseArray idToKey;

    static {
        SparseArray sparseArray = new SparseArray(1);
        idToKey = sparseArray;
        sparseArray.put(0, "_all");
    }
}
