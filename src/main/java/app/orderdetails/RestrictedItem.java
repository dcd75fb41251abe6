/*
 * Placeholder list item with the fixed id restrictedItem and empty content, so any two instances
 * match as the same row, and computeChange reports UNCHANGED whenever it returns.
 */
package app.orderdetails;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class RestrictedItem implements DiffItem {
    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getContent() {
        return "";
    }

    @Override
    public final Object getItemId() {
        return "restrictedItem";
    }
}
