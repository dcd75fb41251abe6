/*
 * Exposes one shared HashMap, created empty with an initial capacity of zero.
 */
package app.binding.keys2;

import java.util.HashMap;

public abstract class EmptyLookup {
   public static final HashMap lookup;
   static {
       lookup = new HashMap(0);
   }
}
