/*
 * Shared String-to-Integer HashMap, created empty. The reference is final, but its contents can
 * change.
 */
package app.lookup;

import java.util.HashMap;

public abstract class ObjectCache {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}
