package qa;

import android.util.SparseArray;

public abstract class BrIdLookup {

    /**
     * Holds only id 0 as "_all": the module binds no variables of its own.
     */
    public static final SparseArray<String> lookup = new SparseArray<>(1);

    static {
        lookup.put(0, "_all");
    }
}
