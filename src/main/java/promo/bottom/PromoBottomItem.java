/*
 * Adapts PromoBottomContent to the DiffItem contract. The id is the layout item's hash boxed as an
 * Integer, so equal items share an id. The content is the wrapper itself, and computeChange
 * reports UNCHANGED once ComposeUiHelpers.requireOther returns.
 */
package promo.bottom;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class PromoBottomItem implements DiffItem {
    public final PromoBottomContent content;

    public PromoBottomItem(PromoBottomContent content) {
        this.content = content;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        return this.content;
    }
}
