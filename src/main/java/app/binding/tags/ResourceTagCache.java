/*
 * Shared static map from tag names to ids; it starts empty and nothing in this class adds to it.
 */
package app.binding.tags;

import java.util.HashMap;

public abstract class ResourceTagCache {
   public static final HashMap<String, Integer> tagIds = new HashMap(0);
}
