/*
 * A static one-entry SparseArray mapping key 0 to the tag "_all".
 */
package app.trolley.ui;

import android.util.SparseArray;

public abstract class TrolleyTags {
    public static final SparseArray bindingTags;

    static {
        // Sized for its single entry.
        SparseArray sparseArray = new SparseArray(1);
        bindingTags = sparseArray;
        sparseArray.put(0, "_all");
    }
}
