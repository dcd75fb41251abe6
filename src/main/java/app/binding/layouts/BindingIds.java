/*
 * Shared SparseArray that maps binding id 0 to "_all" and id 1 to "viewModel".
 */
package app.binding.layouts;

import android.util.SparseArray;

public abstract class BindingIds {
   public static final SparseArray ids;
   static {
       ids = new SparseArray(2);
       ids.put(0, "_all");
       ids.put(1, "viewModel");
   }
}
