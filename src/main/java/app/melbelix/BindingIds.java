/*
 * Static SparseArray holding one entry, key 0 mapped to the string "_all".
 */
package app.melbelix;

public abstract class BindingIds {
    public static final android.util.SparseArray ids;

    static {
        android.util.SparseArray sparseArray = new android.util.SparseArray(1);
        sparseArray.put(0, "_all");
        ids = sparseArray;
    }
}
