/*
 * Static table from binding id numbers to names, filled once at class load; id 0 maps to "_all".
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingIdNames {
    public static final SparseArray<String> idNames = new SparseArray<>(1);

    static {
        idNames.put(0, "_all");
    }
}
