/*
 * Adapter list entry for the link tile. Its identity is the content object itself, its content
 * value is the layout item's hash, and every comparison reports no change.
 */
package home.sydarex.delegate;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class LinkSydarexTileDelegateItem implements DiffItem {
    public final LinkSydarexTileContent content;

    public LinkSydarexTileDelegateItem(LinkSydarexTileContent linkSydarexTileContent) {
        this.content = linkSydarexTileContent;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final Object getContent() {
        return Integer.valueOf(this.content.layoutItem.hashCode());
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        // After the ComposeUiHelpers.requireOther call, the result is UNCHANGED whatever the other
        // item holds.
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
