/*
 * Diff item for the disclaimer row, holding no data. Its content is Unit, every disclaimer item
 * returns the same AppUtils.INSTANCE as its id, and computeChange reports UNCHANGED once
 * requireOther accepts the other object.
 */
package app.deliveryaddress;

import kotlin.Unit;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shared.AppUtils;

public final class DeliveryAddressDisclaimerItem implements DiffItem {
    @Override
    public Object getContent() {
        return Unit.INSTANCE;
    }

    @Override
    public Object getItemId() {
        return AppUtils.INSTANCE;
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
