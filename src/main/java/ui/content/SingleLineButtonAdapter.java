/*
 * Wraps a SingleLineButtonContent as a DiffItem. getItemId returns the content, getContent returns
 * the layout item's hash, and computeChange reports UNCHANGED once ComposeUiHelpers.requireOther
 * accepts the other item.
 */
package ui.content;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SingleLineButtonAdapter implements DiffItem {
    public final SingleLineButtonContent content;

    public SingleLineButtonAdapter(SingleLineButtonContent content) {
        this.content = content;
    }

    @Override
    public final Object getContent() {
        // The int hash is boxed, so contents with equal layout items give equal content values.
        return this.content.layoutItem.hashCode();
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // No field comparison happens here; UNCHANGED is returned for every accepted item.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }
}
