/*
 * Process-wide typed SparseArray of String labels; its only entry maps key 0 to "_all".
 */
package scope.registry;

import android.util.SparseArray;

public abstract class RegistryScopeLabels {

  public static final SparseArray<String> labels;

  static {
    SparseArray sparseArray = new SparseArray(1);
    sparseArray.put(0, "_all");
    labels = sparseArray;
  }
}
