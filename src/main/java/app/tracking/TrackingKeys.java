/*
 * Static SparseArray holding a single binding key: 0 mapped to "_all".
 */
package app.tracking;

import android.util.SparseArray;

public abstract class TrackingKeys {

    public static final SparseArray keys;
    static {
        SparseArray sparseArray = new SparseArray(1);
        keys = sparseArray;
        sparseArray.put(0, "_all");
    }
}
