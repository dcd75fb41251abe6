/*
 * Common view over shopping list entries, implemented by Product2 and NonProduct; defaults return
 * an empty location list, no product detail, and getItem for getListItem.
 */
package app.list.model;

import com.dorredor.android.core_models.list.ShoppingListItem;

import java.util.List;

public interface ProductListEntry {
    String getBrand();

    String getDescription();

    ShoppingListItem getItem();

    String getName();

    List toLines();

    default List getLocations() {
        return java.util.Collections.emptyList();
    }

    default com.dorredor.android.core_models.list.ShoppingListProduct getProductDetails() {
        return null;
    }

    default ShoppingListItem getListItem() {
        return getItem();
    }
}
