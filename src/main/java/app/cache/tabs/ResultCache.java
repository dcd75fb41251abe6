/*
 * Holds one shared raw HashMap in a static field; it starts empty, with initial capacity 0.
 */
package app.cache.tabs;

import java.util.HashMap;

public abstract class ResultCache {
    public static final HashMap cache = new HashMap(0);
}
