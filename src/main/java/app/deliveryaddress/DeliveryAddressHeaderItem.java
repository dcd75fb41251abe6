/*
 * Diff item for the header row. Its id is the whole DeliveryAddressHeaderContent, so id equality
 * follows that class's equals over title and margin. Content is always Unit, and computeChange
 * reports UNCHANGED once requireOther accepts the argument.
 */
package app.deliveryaddress;

import kotlin.Unit;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class DeliveryAddressHeaderItem implements DiffItem {
    public final DeliveryAddressHeaderContent content;

    public DeliveryAddressHeaderItem(DeliveryAddressHeaderContent deliveryAddressHeaderContent) {
        this.content = deliveryAddressHeaderContent;
    }

    @Override
    public Object getContent() {
        return Unit.INSTANCE;
    }

    @Override
    public Object getItemId() {
        return this.content;
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
