/*
 * Holds one shared SparseArray that maps binding id 0 to the name "_all".
 */
package app.binding.keys2;

import android.util.SparseArray;

public abstract class DefaultBindingIds {
   public static final SparseArray defaultIds;
   static {
       defaultIds = new SparseArray(1);
       defaultIds.put(0, "_all");
   }
}
