/*
 * Shares one public static raw HashMap, created empty with zero initial capacity.
 */
package app.cache2;

import java.util.HashMap;

public abstract class StringCache {

    public static final HashMap cache = new HashMap<>(0);
}
