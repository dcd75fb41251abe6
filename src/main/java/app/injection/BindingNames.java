/*
 * Holds a static SparseArray, filled once at class load, whose only entry maps key 0 to "_all".
 */
package app.injection;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray<String> bindingNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
    }

}
