/*
 * Adapts PromoLeadingV2Content to DiffItem. The content object itself serves as the item id, and
 * the item's hash code serves as the content key. computeChange reports UNCHANGED once
 * ComposeUiHelpers.requireOther returns.
 */
package app.promo;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class PromoLeadingV2Diffable implements DiffItem {
    public final PromoLeadingV2Content content;

    public PromoLeadingV2Diffable(PromoLeadingV2Content promoLeadingV2Content) {
        this.content = promoLeadingV2Content;
    }

    @Override
    public final Object getContent() {
        // This is a boxed hash, so equal items give equal content, though unequal items may also
        // share a hash.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
