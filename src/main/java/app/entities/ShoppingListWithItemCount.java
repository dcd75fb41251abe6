/*
 * Pairs a shopping list with an int itemQty, and equals, hashCode and toString cover both fields.
 */
package app.entities;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListWithItemCount {
    public final ShoppingList shoppingList;
    public final int itemQty;

    public ShoppingListWithItemCount(ShoppingList shoppingList, int itemQty) {
        // Unlike the sibling wrappers, this constructor makes no z0_2.r call. hashCode calls
        // shoppingList.hashCode() directly, so it throws NullPointerException on a null list.
        this.shoppingList = shoppingList;
        this.itemQty = itemQty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithItemCount)) {
            return false;
        }
        ShoppingListWithItemCount shoppingListWithItemCount = (ShoppingListWithItemCount) obj;
        if (!z0_2.g(shoppingList, shoppingListWithItemCount.shoppingList)) {
            return false;
        }
        return itemQty == shoppingListWithItemCount.itemQty;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a list hash of 2 with itemQty 3 gives 2*31+3
        // = 65.
        return Integer.hashCode(itemQty) + (shoppingList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShoppingListWithItemCount(shoppingList=" + shoppingList + ", itemQty=" + itemQty + ")";
    }
}
