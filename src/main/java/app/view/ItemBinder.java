/*
 * Declares creating an item view under a parent and binding an item to a view with a boolean flag.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

public interface ItemBinder {
  View createItemView(ViewGroup parent);
  void bindItem(Object item, View view, boolean z);
}
