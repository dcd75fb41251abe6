/*
 * Pairs a shopping list with a list item and tells whether the list's type string resolves,
 * through ListTypeLookup.fromType, to ListType.SHOPPING_LIST.
 */
package shoppinglist;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;

import app.list.model.ListTypeLookup;
import app.list.model.ListType;

public final class ShoppingListItemContext {
    public final ShoppingListItem listItem;
    public final ShoppingList shoppingList;

    static {
        // Touches the companion so ShoppingListItem is initialised with this class.
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }

    public ShoppingListItemContext(ShoppingList shoppingList, ShoppingListItem shoppingListItem) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("listItem", shoppingListItem);
        this.shoppingList = shoppingList;
        this.listItem = shoppingListItem;
    }

    /**
     * The answer depends only on the list's type; the item plays no part.
     */
    public final boolean isShoppingList() {
        ListTypeLookup listTypeLookup = ListType.Companion;
        String type = this.shoppingList.type;
        listTypeLookup.getClass();
        // Any other result of fromType, null included, makes this false.
        return ListTypeLookup.fromType(type) == ListType.SHOPPING_LIST;
    }
}
