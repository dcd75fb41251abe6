/*
 * Pairs a shopping list with one item that may be null, as an immutable value. The constructor
 * passes only shoppingList to z0_2.r, and hashCode counts a null item as 0. equals, hashCode and
 * toString all cover both fields.
 */
package app.entities;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListWithItem {
    public final ShoppingList shoppingList;
    public final ShoppingListItem shoppingListItem;

    public ShoppingListWithItem(ShoppingList shoppingList, ShoppingListItem shoppingListItem) {
        z0_2.r("shoppingList", shoppingList);
        this.shoppingList = shoppingList;
        this.shoppingListItem = shoppingListItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithItem)) {
            return false;
        }
        ShoppingListWithItem shoppingListWithItem = (ShoppingListWithItem) obj;
        // Compares the list first and then the item through z0_2.g, returning false at the first
        // mismatch.
        if (!z0_2.g(shoppingList, shoppingListWithItem.shoppingList)) {
            return false;
        }
        if (!z0_2.g(shoppingListItem, shoppingListWithItem.shoppingListItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the list hash times 31 plus the item hash. For example, a list hash of 5 with a
        // null item gives 155.
        int listHash = shoppingList.hashCode() * 31;
        ShoppingListItem item = this.shoppingListItem;
        return listHash + (item == null ? 0 : item.hashCode());
    }

    @Override
    public final String toString() {
        return "ShoppingListWithItem(shoppingList=" + shoppingList + ", shoppingListItem=" + shoppingListItem + ")";
    }
}
