/*
 * Diff item for a selectable address row. The whole DeliveryAddressDelegateContent is the item id,
 * so a change to the checked or editable flag also gives a different id. Content is always Unit,
 * and computeChange reports UNCHANGED once requireOther accepts the argument.
 */
package app.deliveryaddress;

import kotlin.Unit;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class DeliveryAddressItem implements DiffItem {
    public final DeliveryAddressDelegateContent content;

    public DeliveryAddressItem(DeliveryAddressDelegateContent deliveryAddressDelegateContent) {
        this.content = deliveryAddressDelegateContent;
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
