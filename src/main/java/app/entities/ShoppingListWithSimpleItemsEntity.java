/*
 * Pairs a ShoppingListEntity with an ArrayList of items, stored as a List with no getters. equals,
 * hashCode and toString cover both fields.
 */
package app.entities;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingListWithSimpleItemsEntity {
    public final ShoppingListEntity shoppingList;
    public final List items;

    public ShoppingListWithSimpleItemsEntity(ShoppingListEntity shoppingListEntity, ArrayList items) {
        // Only the list entity goes through z0_2.r, so a null items list would make hashCode throw
        // NullPointerException.
        z0_2.r("shoppingList", shoppingListEntity);
        this.shoppingList = shoppingListEntity;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListWithSimpleItemsEntity)) {
            return false;
        }
        ShoppingListWithSimpleItemsEntity shoppingListWithSimpleItemsEntity = (ShoppingListWithSimpleItemsEntity) obj;
        if (!z0_2.g(shoppingList, shoppingListWithSimpleItemsEntity.shoppingList)) {
            return false;
        }
        if (!z0_2.g(items, shoppingListWithSimpleItemsEntity.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based combination as the other list wrappers: the list hash times 31
        // plus the items hash. For example, hashes of 2 and 0 give 62.
        return items.hashCode() + (shoppingList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShoppingListWithSimpleItemsEntity(shoppingList=" + shoppingList + ", items=" + items + ")";
    }
}
