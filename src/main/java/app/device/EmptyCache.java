/*
 * Holds one shared HashMap that starts empty with zero initial capacity.
 */
package app.device;

import java.util.HashMap;

public abstract class EmptyCache {
    public static final HashMap cache = new HashMap(0);
}
