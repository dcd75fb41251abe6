/*
 * Placeholder list item: every instance gives the same id and content, and computeChange reports
 * UNCHANGED after requireOther, so any two instances compare as unchanged.
 */
package app.trolley4;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;

import app.compose.helpers.ComposeUiHelpers;

public final class TransparentItem implements DiffItem {
    @Override
    public final Object getItemId() {
        return "";
    }

    @Override
    public final Object getContent() {
        return "transparent";
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }
}
