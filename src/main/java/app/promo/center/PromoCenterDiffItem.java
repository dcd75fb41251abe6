/*
 * List diff entry for promo centre content. Its id is the wrapped content, its compared content is
 * the item's hash code, and every change check reports no change.
 */
package app.promo.center;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.list.model2.ListStore;

public final class PromoCenterDiffItem implements DiffItem {
    public final PromoCenterContent content;
    public final ListStore itemCache;

    public PromoCenterDiffItem(PromoCenterContent promoCenterContent) {
        this.content = promoCenterContent;
        this.itemCache = new ListStore();
    }

    @Override
    public final Object getContent() {
        // The hash code is boxed as an Integer, so two items with equal hash codes compare as the
        // same content.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        ItemChangeKind itemChangeKind = ItemChangeKind.UNCHANGED;
        // After the requireOther call, the result is always UNCHANGED, whatever obj holds.
        return itemChangeKind;
    }

    @Override
    public final Object getItemId() {
        // Id matching therefore goes through PromoCenterContent.equals.
        return this.content;
    }
}
