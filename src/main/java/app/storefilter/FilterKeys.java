/*
 * Static map from key 0 to the filter name "_all", filled once when the class loads.
 */
package app.storefilter;

import android.util.SparseArray;

public abstract class FilterKeys
{
    public static final SparseArray<String> names = new SparseArray<>(1);

    static
    {
        names.put(0, "_all");
    }
}
