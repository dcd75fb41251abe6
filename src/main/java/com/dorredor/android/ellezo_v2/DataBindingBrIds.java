/*
 * Keeps the names of this module's data-binding variables by id, filled once when the class loads.
 */
package com.dorredor.android.ellezo_v2;

import android.util.SparseArray;

public abstract class DataBindingBrIds {

    public static final SparseArray brIdNames = new SparseArray(2);
    static {
        SparseArray arr = brIdNames;
        arr.put(0, "_all");
        arr.put(1, "viewModel");
    }
}
