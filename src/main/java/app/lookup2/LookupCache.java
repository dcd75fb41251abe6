/*
 * Exposes one public static mutable map from strings to integers, created empty.
 */
package app.lookup2;

import java.util.HashMap;

public abstract class LookupCache {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}
