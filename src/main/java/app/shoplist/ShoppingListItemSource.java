/*
 * Anything that can hand back a single ShoppingListItem on request.
 */
package app.shoplist;

import com.dorredor.android.core_models.list.ShoppingListItem;

public interface ShoppingListItemSource {
    ShoppingListItem getListItem();
}
