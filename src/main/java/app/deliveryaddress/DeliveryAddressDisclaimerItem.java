package app.deliveryaddress;

import app.outcome.NoValue;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.shared.AppUtils;

public final class DeliveryAddressDisclaimerItem implements DiffItem {
    @Override
    public Object getContent() {
        return NoValue.INSTANCE;
    }

    @Override
    public Object getItemId() {
        // Every disclaimer item returns the same id, so any two of them have equal ids.
        return AppUtils.DEFAULT;
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
