/*
 * DiffItem for the promo content: the content object itself serves as the item id, and the layout
 * item's hash serves as the content value. computeChange returns UNCHANGED after passing the other
 * item to requireOther.
 */
package promo.right;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.list.model2.ListStore;

public final class PromoRightDiffItem implements DiffItem {
    public final ListStore bindingHelper;
    public final PromoRightContent content;

    public PromoRightDiffItem(PromoRightContent promoRightContent) {
        this.content = promoRightContent;
        // Each item gets its own new ListStore.
        this.bindingHelper = new ListStore();
    }

    @Override
    public final Object getContent() {
        // Boxes the layout item's hash, so items whose layout items have equal hashes give equal
        // content values.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }
}
