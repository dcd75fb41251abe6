/*
 * Adapter list entry whose identity is its content pair, while its content value is only the
 * layout item's hash.
 */
package home.sydarex.delegate;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class SydarexDelegateItem implements DiffItem {
    public final SydarexDelegateContent content;

    public SydarexDelegateItem(SydarexDelegateContent sydarexDelegateContent) {
        this.content = sydarexDelegateContent;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final Integer getContent() {
        // The view state is left out of this value, so two items that differ only in view state
        // report equal content even though their identities differ.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        // Every comparison reports UNCHANGED once ComposeUiHelpers.requireOther returns.
        return ItemChangeKind.UNCHANGED;
    }
}
