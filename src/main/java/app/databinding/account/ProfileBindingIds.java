/*
 * Maps binding variable ids 0 to 2 to their names, with 0 as "_all", filled once when the class
 * loads.
 */
package app.databinding.account;

import android.util.SparseArray;

public abstract class ProfileBindingIds {
    public static final SparseArray keys;

    static {
        SparseArray sparseArray = new SparseArray(3);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "colesUserProfile");
        sparseArray.put(2, "viewModel");
    }
}
