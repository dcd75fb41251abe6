/*
 * Shared static map from layout names to ids; it starts empty and nothing in this class fills it.
 */
package app.binding.keys;

import java.util.HashMap;

public abstract class LayoutIdCache {
   public static final HashMap<String, Integer> layoutIds = new HashMap(0);
}
