/*
 * Adapts a CatalogueContent to DiffItem. The whole content is the item id and the layout item's
 * hash is the content value. computeChange passes the other item to ComposeUiHelpers.requireOther
 * and then reports UNCHANGED.
 */
package app.catalogue.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class CatalogueContentKey implements DiffItem {
    public final CatalogueContent content;

    public CatalogueContentKey(CatalogueContent content) {
        this.content = content;
    }

    @Override
    public final Integer getContent() {
        return content.layoutItem.hashCode();
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return content;
    }
}
