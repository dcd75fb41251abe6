/*
 * Wraps one ListEditProductContent as a diffable adapter row and exposes its list item. The id
 * combines the item's id with its product id or name, and getContent returns the wrapped content.
 * computeChange hands the other row to ComposeUiHelpers.requireOther and then reports UNCHANGED.
 */
package listedit;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shoplist.ShoppingListItemSource;

public final class ListEditProductItem implements DiffItem, ShoppingListItemSource {
    public final ListEditProductContent content;
    /**
     * Taken from the content at construction, so it is the same reference as content.listItem.
     */
    public final ShoppingListItem listItem;

    // Touches the companions so their classes get initialised.
    static {
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
        ShoppingListProductCompanion productCompanion = ShoppingListProduct.Companion;
    }

    public ListEditProductItem(ListEditProductContent listEditProductContent) {
        this.content = listEditProductContent;
        this.listItem = listEditProductContent.listItem;
    }

    @Override
    public Object getItemId() {
        ShoppingListItem item = this.content.listItem;
        // Rows for the same item and product share this id, because it is built from both values.
        return item.getId() + item.getProductIdOrName();
    }

    @Override
    public ShoppingListItem getListItem() {
        return this.listItem;
    }

    @Override
    public DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // The result is the same on every call, regardless of the other row.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getContent() {
        return this.content;
    }
}
