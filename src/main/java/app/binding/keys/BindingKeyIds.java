/*
 * Static lookup from binding key id 0 to the name "_all", filled once when the class loads.
 */
package app.binding.keys;

import android.util.SparseArray;

public abstract class BindingKeyIds {
   public static final SparseArray<String> keyNames;

   static {
      keyNames = new SparseArray(1);
      keyNames.put(0, "_all");
   }
}
