/*
 * Diff item for the header row. Its id is the constant "header" and its content an empty string,
 * so all header items share one id, and computeChange reports every comparison as unchanged.
 */
package app.orderdetails;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class CncOrderHeaderItem implements DiffItem {

    @Override
    public final Object getContent() {
        return "";
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return "header";
    }
}
