/*
 * Static HashMap exposed publicly, created empty with initial capacity 0.
 */
package databinding2;

import java.util.HashMap;

public abstract class LookupTable {
    public static final HashMap cache;

    static {
        cache = new HashMap<>(0);
    }
}
