/*
 * Wraps CarouselCuratedDelegateContent as a DiffItem for the adapter. Item identity is the content
 * object, so it depends on both the layout item and the view state.
 */
package app.home.delegate;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class CarouselCuratedDelegateItem implements DiffItem {
    public final CarouselCuratedDelegateContent content;

    public CarouselCuratedDelegateItem(CarouselCuratedDelegateContent content) {
        this.content = content;
    }

    @Override
    public final Integer getContent() {
        // Content depends only on the layout item's hash. Two items that differ only in view state
        // report equal content but unequal ids.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // UNCHANGED is returned whenever requireOther returns, so no partial change is reported.
        return ItemChangeKind.UNCHANGED;
    }

}
