/*
 * Immutable AddToListAction holding a generic product string, a ShoppingListItem and a list name.
 * The constructor passes all three, each paired with its name, to HashUtils.checkNotNullArgs
 * before storing them. The static block only reads the ShoppingListItem companion into a local.
 */
package app.favourites;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;

import util.HashUtils;

public final class GenericProductListAction extends AddToListAction {
    public final String genericProduct;
    public final ShoppingListItem shoppingListItem;
    public final String listName;
    public GenericProductListAction(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
        HashUtils.checkNotNullArgs("genericProduct", genericProduct, "shoppingListItem", shoppingListItem, "listName", listName);
        this.genericProduct = genericProduct;
        this.shoppingListItem = shoppingListItem;
        this.listName = listName;
    }
    static {
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }
}
