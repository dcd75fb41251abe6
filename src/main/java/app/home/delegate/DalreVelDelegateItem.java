package app.home.delegate;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class DalreVelDelegateItem implements DiffItem {
    public final DalreVelDelegateContent content;

    public DalreVelDelegateItem(DalreVelDelegateContent content) {
        this.content = content;
    }

    @Override
    public final Object getContent() {
        // Only layoutItem's hash is exposed, so two items that differ just in viewState give equal
        // content.
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // Always UNCHANGED, whatever other holds.
        return ItemChangeKind.UNCHANGED;
    }

}
