package app.binding3;

import android.util.SparseArray;

/**
 * Static table that maps id 0 to the name "_all", filled once when the class loads.
 */
public abstract class BindingNames {
  public static final SparseArray<String> names = new SparseArray<>(1);

  static {
    names.put(0, "_all");
  }
}
