/*
 * Holds one shared HashMap created empty with zero initial capacity.
 */
package app.search.cache;

import java.util.HashMap;

public abstract class EmptyParamsCache {
    public static final HashMap emptyMap = new HashMap(0);
}
