/*
 * Exposes one static, mutable String-to-Integer HashMap, created empty and shared process-wide.
 */
package app.injection;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}
