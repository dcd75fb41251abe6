/*
 * Diff item that wraps an OrderDetailItem and uses that object itself as the item id, so item
 * identity follows the wrapped object's equals and hashCode. Content is always an empty string,
 * and computeChange reports every comparison as unchanged.
 */
package app.orderdetails;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

import app.orderitems.OrderDetailItem;

public final class CncOrderItem implements DiffItem {
    public final OrderDetailItem navItem;

    public CncOrderItem(OrderDetailItem orderDetailItem) {
        this.navItem = orderDetailItem;
    }

    @Override
    public final Object getItemId() {
        // For example, two CncOrderItems that both wrap ListRefreshEvent.INSTANCE return the very
        // same id object.
        return this.navItem;
    }

    @Override
    public final Object getContent() {
        return "";
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
