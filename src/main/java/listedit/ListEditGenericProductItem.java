/*
 * Wraps one ListEditGenericProductContent as a diffable adapter row and exposes its list item. The
 * id combines the list item's id with its product id or name, and getContent returns the wrapped
 * content. computeChange passes the other row to ComposeUiHelpers.requireOther and then reports
 * UNCHANGED.
 */
package listedit;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListGenericProductCompanion;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shoplist.ShoppingListItemSource;

public final class ListEditGenericProductItem implements DiffItem, ShoppingListItemSource {
    public final ListEditGenericProductContent content;
    /**
     * Copied from the content at construction. Because the content's field is final, this is the
     * same reference as content.listItem.
     */
    public final ShoppingListItem listItem;

    // Touches the companions so their classes get initialised.
    static {
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
        ShoppingListGenericProductCompanion genericProductCompanion = ShoppingListGenericProduct.Companion;
    }

    public ListEditGenericProductItem(ListEditGenericProductContent listEditGenericProductContent) {
        this.content = listEditGenericProductContent;
        this.listItem = listEditGenericProductContent.listItem;
    }

    @Override
    public Object getItemId() {
        ShoppingListItem item = this.content.listItem;
        // Built from both the item's id and its product id or name, so rows for the same item and
        // product share an id.
        return item.getId() + item.getProductIdOrName();
    }

    @Override
    public ShoppingListItem getListItem() {
        return this.listItem;
    }

    @Override
    public DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // Returned on every call, whatever the other row holds.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getContent() {
        return this.content;
    }
}
