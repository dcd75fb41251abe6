/*
 * Wraps a LayoutItemContent as a DiffItem: the content key is the layout item's hash code, and the
 * id is the LayoutItemContent object itself.
 */
package home.content;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class ContentListItem implements DiffItem {
    public final LayoutItemContent content;

    public ContentListItem(LayoutItemContent layoutItemContent) {
        this.content = layoutItemContent;
    }

    @Override
    public final Object getContent() {
        return this.content.layoutItem.hashCode();
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        // The other item is passed to ComposeUiHelpers.requireOther, and then UNCHANGED is
        // returned every time, whatever the two items hold.
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }
}
