/*
 * Declares building an item view inside a parent and binding an item to a view with a boolean
 * flag.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

public interface ItemRenderer {
  View createItemView(ViewGroup parent);
  void bindItem(Object item, View view, boolean z);
}
