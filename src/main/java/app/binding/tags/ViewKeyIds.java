/*
 * Static lookup from view key id 0 to the name "_all", filled once when the class loads.
 */
package app.binding.tags;

import android.util.SparseArray;

public abstract class ViewKeyIds {
   public static final SparseArray<String> viewKeyNames;

   static {
      viewKeyNames = new SparseArray(1);
      viewKeyNames.put(0, "_all");
   }
}
