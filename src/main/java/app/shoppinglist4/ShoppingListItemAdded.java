/*
 * An UpdateResult describing an item placed in a list: the quantity, the item and the list it went
 * into. All three are final and set once in the constructor.
 */
package app.shoppinglist4;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListItemAdded extends UpdateResult {
    public final int quantity;
    public final ShoppingListItem shoppingListItem;
    public final ShoppingList shoppingList;

    static {
        // Reading the companion makes sure ShoppingListItem is initialised first.
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }

    /**
     * Both object arguments go to z0_2.r with their parameter names before any field is set. The
     * primitive quantity is stored as given.
     */
    public ShoppingListItemAdded(int quantity, ShoppingListItem shoppingListItem, ShoppingList shoppingList) {
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("shoppingList", shoppingList);
        this.quantity = quantity;
        this.shoppingListItem = shoppingListItem;
        this.shoppingList = shoppingList;
    }
}
