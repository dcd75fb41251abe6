/*
 * Diff entry for one delegate content. The content object is the id and its hash is the content
 * value. computeChange reports UNCHANGED for every new item that gets past requireOther.
 */
package app.misatix;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class DalreVelV2DelegateItem implements DiffItem {
    public final DalreVelV2DelegateContent content;

    public DalreVelV2DelegateItem(DalreVelV2DelegateContent content) {
        this.content = content;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final Object getContent() {
        return Integer.valueOf(this.content.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object newItem) {
        ComposeUiHelpers.requireOther(newItem);
        return ItemChangeKind.UNCHANGED;
    }
}
