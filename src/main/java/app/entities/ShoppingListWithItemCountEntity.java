/*
 * Pairs a ShoppingListEntity with an int itemQty as an immutable value. The constructor passes the
 * entity to z0_2.r, and equals, hashCode and toString cover both fields.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListWithItemCountEntity {
    public final ShoppingListEntity shoppingList;
    public final int itemQty;

    public ShoppingListWithItemCountEntity(ShoppingListEntity shoppingListEntity, int itemQty) {
        z0_2.r("shoppingList", shoppingListEntity);
        this.shoppingList = shoppingListEntity;
        this.itemQty = itemQty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithItemCountEntity)) {
            return false;
        }
        ShoppingListWithItemCountEntity shoppingListWithItemCountEntity = (ShoppingListWithItemCountEntity) obj;
        if (!z0_2.g(shoppingList, shoppingListWithItemCountEntity.shoppingList)) {
            return false;
        }
        // itemQty is compared only after the list comparison has matched.
        return itemQty == shoppingListWithItemCountEntity.itemQty;
    }

    @Override
    public final int hashCode() {
        // Gives the list hash times 31 plus itemQty. For example, a list hash of 4 with itemQty 0
        // gives 124.
        return Integer.hashCode(itemQty) + (shoppingList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShoppingListWithItemCountEntity(shoppingList=" + shoppingList + ", itemQty=" + itemQty + ")";
    }
}
