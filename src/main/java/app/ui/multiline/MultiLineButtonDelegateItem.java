/*
 * DiffItem for a multi-line button row: the whole MultiLineButtonContent is its id, the layout
 * item's hash code is its content key, and computeChange always reports UNCHANGED.
 */
package app.ui.multiline;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class MultiLineButtonDelegateItem implements DiffItem {

    public final MultiLineButtonContent content;

    public MultiLineButtonDelegateItem(MultiLineButtonContent multiLineButtonContent) {
        this.content = multiLineButtonContent;
    }

    @Override
    public Object getContent() {
        // The int is autoboxed. This class has no equals of its own, so two items compare equal
        // only when they are the same object.
        return this.content.layoutItem.hashCode();
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId() {
        // The id relies on MultiLineButtonContent.equals, which compares the layout items.
        return this.content;
    }
}
