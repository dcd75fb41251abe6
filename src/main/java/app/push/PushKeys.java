/*
 * Static SparseArray with one entry, mapping key 0 to "_all".
 */
package app.push;

import android.util.SparseArray;

public abstract class PushKeys {
  public static final SparseArray keyNames = new SparseArray(1);

  public PushKeys() {
  }
  static {
    keyNames.put(0, "_all");
  }
}
