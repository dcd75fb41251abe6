/*
 * AddToListAction holding a ShoppingListItem and its ListOperationContext. Only the item goes
 * through z0_2.r, so the context may be null. SnackbarActionClickListener calls copy on that
 * context, so instances handed to it need a non-null one.
 */
package app.favourites;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingListItemRemoval extends AddToListAction {
    public final ShoppingListItem shoppingListItem;
    public final ListOperationContext listOperationContext;
    public ShoppingListItemRemoval(ShoppingListItem shoppingListItem, ListOperationContext listOperationContext) {
        z0_2.r("shoppingListItem", shoppingListItem);
        this.shoppingListItem = shoppingListItem;
        this.listOperationContext = listOperationContext;
    }
    static {
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }
}
