/*
 * Pairs a shopping list with a List of items. The constructor passes both to z0_2.r, and equality
 * and hashing cover both fields in the same order.
 */
package app.entities;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class ShoppingListWithItems {
    public final ShoppingList shoppingList;
    public final List items;

    public ShoppingListWithItems(ShoppingList shoppingList, List items) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("items", items);
        this.shoppingList = shoppingList;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithItems)) {
            return false;
        }
        ShoppingListWithItems shoppingListWithItems = (ShoppingListWithItems) obj;
        if (!z0_2.g(shoppingList, shoppingListWithItems.shoppingList)) {
            return false;
        }
        if (!z0_2.g(items, shoppingListWithItems.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the list hash times 31 plus items.hashCode(). A List's hash depends on its
        // contents, so changing the items after storing this object in a hash-based collection
        // changes its hash.
        return items.hashCode() + (shoppingList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShoppingListWithItems(shoppingList=" + shoppingList + ", items=" + items + ")";
    }
}
