/*
 * Maps binding id 0 to "_all", its only entry, for convertBrIdToString; any other id gives null.
 */
package com.dorredor.android.core_ui;

import android.util.SparseArray;

public abstract class BrIdLookup {

    public static final SparseArray<String> idToName;

    static {
        SparseArray<String> sparseArray = new SparseArray<>(1);
        idToName = sparseArray;
        sparseArray.put(0, "_all");
    }
}
