/*
 * Pairs a ShoppingListEntity with its items, which are taken in as an ArrayList and exposed as a
 * List through getItems. Only the list entity goes through z0_2.r. items must still be non-null,
 * because hashCode calls items.hashCode().
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingListWithItemsEntity {
    public final ShoppingListEntity shoppingList;
    public final List items;

    public ShoppingListWithItemsEntity(ShoppingListEntity shoppingListEntity, ArrayList items) {
        z0_2.r("shoppingList", shoppingListEntity);
        this.shoppingList = shoppingListEntity;
        this.items = items;
    }

    public final List getItems() {
        // Returns the stored list itself, so a caller who changes it also changes this object's
        // equality and hash.
        return this.items;
    }

    public final ShoppingListEntity getShoppingList() {
        return this.shoppingList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithItemsEntity)) {
            return false;
        }
        ShoppingListWithItemsEntity shoppingListWithItemsEntity = (ShoppingListWithItemsEntity) obj;
        if (!z0_2.g(shoppingList, shoppingListWithItemsEntity.shoppingList)) {
            return false;
        }
        if (!z0_2.g(items, shoppingListWithItemsEntity.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the list entity hash times 31 plus the items hash. For example, hashes of 1 and 2
        // give 33.
        return items.hashCode() + (shoppingList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShoppingListWithItemsEntity(shoppingList=" + shoppingList + ", items=" + items + ")";
    }
}
