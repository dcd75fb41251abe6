/*
 * Adapts a PromoLeftContent to the DiffItem contract: the content wrapper itself is the item id,
 * the item's hash is the content value, and computeChange reports no change.
 */
package app.promo.left;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.list.model2.ListStore;
import com.dorredor.android.core_models.home.LayoutItem;

public final class PromoLeftItem implements DiffItem {
    public final PromoLeftContent content;
    public final ListStore diffCallbacks;

    public PromoLeftItem(PromoLeftContent content) {
        super();
        this.content = content;
        // Each item gets its own new ListStore; none is shared between instances.
        this.diffCallbacks = new ListStore();
    }

    @Override
    public DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // Any other item that passes requireOther is reported as UNCHANGED, so this method never
        // yields another change kind.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getContent() {
        LayoutItem layoutItem = this.content.layoutItem;
        // Returns a boxed Integer, so two items whose hashes match look the same here even if the
        // items differ.
        return layoutItem.hashCode();
    }

    @Override
    public Object getItemId() {
        return this.content;
    }

}
