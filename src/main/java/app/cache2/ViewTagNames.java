/*
 * Static SparseArray created with a single entry, key 0 mapped to "_all".
 */
package app.cache2;

import android.util.SparseArray;

public abstract class ViewTagNames {

    public static final SparseArray tags;

    static {
        tags = new SparseArray<>(1);
        tags.put(0, "_all");
    }
}
