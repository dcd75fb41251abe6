package app.binding.views;

import android.util.SparseArray;

public abstract class ViewBindingKeys {
   public static final SparseArray<String> bindingNames;

   static {
      // The capacity of 5 matches the five ids, 0 to 4, whose names are filled in below, with
      // "_all" at 0.
      bindingNames = new SparseArray(5);
      bindingNames.put(0, "_all");
      bindingNames.put(1, "canChangeStore");
      bindingNames.put(2, "selectedStore");
      bindingNames.put(3, "store");
      bindingNames.put(4, "viewModel");
   }
}
