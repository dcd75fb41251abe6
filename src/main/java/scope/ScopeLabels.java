/*
 * Process-wide SparseArray whose only entry maps 0 to "_all".
 */
package scope;

import android.util.SparseArray;

public abstract class ScopeLabels {

  public static final SparseArray labels;

  static {
    SparseArray sparseArray = new SparseArray(1);
    sparseArray.put(0, "_all");
    labels = sparseArray;
  }
}
