/*
 * Adapts CarouselDelegateContent to DiffItem. The whole content object is the id, the boxed
 * layout-item hash is the content, and computeChange reports no change.
 */
package app.home.delegate;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class CarouselDelegateItem implements DiffItem {
    public final CarouselDelegateContent content;

    public CarouselDelegateItem(CarouselDelegateContent content) {
        this.content = content;
    }

    @Override
    public final Integer getContent() {
        // Only the layout item's hash is boxed, so a change in view state alone leaves this value
        // the same.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }

}
