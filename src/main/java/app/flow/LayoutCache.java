/*
 * Shared static HashMap created empty; nothing in this class adds entries.
 */
package app.flow;

import java.util.HashMap;

public abstract class LayoutCache {
    public static final HashMap layouts = new HashMap(0);
}
