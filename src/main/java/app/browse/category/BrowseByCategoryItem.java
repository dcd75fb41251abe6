/*
 * Wraps a BrowseByCategoryContent as a DiffItem so an adapter can diff it.
 */
package app.browse.category;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class BrowseByCategoryItem implements DiffItem {
    public final BrowseByCategoryContent content;

    public BrowseByCategoryItem(BrowseByCategoryContent browseByCategoryContent) {
        this.content = browseByCategoryContent;
    }

    @Override
    public final Integer getContent() {
        // Uses only layoutItem's hash, so items differing just in viewState report the same
        // content.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        // Every compared item is reported unchanged.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        // The whole content object serves as the identity.
        return this.content;
    }
}
