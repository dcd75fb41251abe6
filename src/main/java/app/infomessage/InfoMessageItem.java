/*
 * List item for the info message, used through DiffItem. Its id is the content wrapper itself, and
 * its content value is the hash of the wrapped LayoutItem.
 */
package app.infomessage;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class InfoMessageItem implements DiffItem {
    public final InfoMessageContent content;

    public InfoMessageItem(InfoMessageContent content) {
        this.content = content;
    }

    @Override
    public final Object getContent() {
        return content.layoutItem.hashCode();
    }

    @Override
    public final Object getItemId() {
        // The id is the whole InfoMessageContent, so item identity follows that class's equals.
        return content;
    }

    @Override
    public final DiffResult computeChange(Object newTarget) {
        ComposeUiHelpers.requireOther(newTarget);
        return ItemChangeKind.UNCHANGED;
    }
}
