/*
 * Exposes one process-wide raw HashMap, created with initial capacity zero, as a public static
 * field.
 */
package app.cache;

import java.util.HashMap;

public abstract class CacheHolder {
    public static final HashMap cache = new HashMap<>(0);
}
