package app.lordania;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.compose.helpers.ComposeUiHelpers;
import app.checkout.review.ItemChangeKind;

/**
 * Adapter row wrapping one CnCOrderContent; computeChange always reports UNCHANGED.
 */
public final class CnCOrderContentItem implements DiffItem {
    public final CnCOrderContent content;

    public CnCOrderContentItem(CnCOrderContent content) {
        this.content = content;
    }

    @Override
    public Object getItemId() {
        // The id is the whole content object, whose equals compares all five of its fields.
        return this.content;
    }

    @Override
    public Object getContent() {
        return "";
    }

    @Override
    public DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }
}
