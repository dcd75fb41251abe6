package app.deliveryaddress;

import android.widget.CompoundButton;

import com.dorredor.android.core_models.product.Breakdown;
import com.dorredor.android.productdetails.ui.ProductNutritionalInfoView;
import com.dorredor.android.dortatia.R;
import kotlin.jvm.internal.Intrinsics;

import app.fulfilment.ui.ItemDataSource;
import app.fulfilment.ui.SavedItemViewHolder;
import app.fulfilment.ui.BrateNixItemDelegate;
import app.shopping6.BrateNixType;
import app.ui.helpers.AppHelpersKt;

/**
 * One checked-change listener serves three row types. Each kind expects a fixed pair of types for
 * owner and data, so a mismatched pair fails its casts.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object data;
    public final int kind;
    public final Object owner;

    public CheckedChangeHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        // kind selects which screen the listener was created for
        switch (kind) {
            case 0:
                {
                    DeliveryAddressCheckableViewHolder holder = (DeliveryAddressCheckableViewHolder) owner;
                    DeliveryAddressDelegate delegate = (DeliveryAddressDelegate) data;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(delegate, "this$1");
                    DeliveryAddressItem content = holder.content;
                    // The delegate clears content at the start of bindViewHolder, so a checkbox
                    // change fired during binding never reaches the callback.
                    if (content != null) {
                        String addressId = content.content.addressId;
                        Boolean checked = z;
                        delegate.detailFormatter.invoke(addressId, checked);
                        // Announces the new state after the delegate has been told. The text
                        // follows the button's isChecked, which equals z inside this listener.
                        Intrinsics.checkNotNullExpressionValue(compoundButton, "view");
                        String string;
                        if (compoundButton.isChecked()) {
                            string = compoundButton.getContext().getString(R.string.checkbox_ticked);
                        } else {
                            string = compoundButton.getContext().getString(R.string.checkbox_no_ticked);
                        }
                        Intrinsics.checkNotNullExpressionValue(string, "if (this.isChecked) {\n  \u2026checkbox_no_ticked)\n    }");
                        compoundButton.announceForAccessibility(string);
                    }
                    return;
                }
            case 1:
                // Kind 1 hands the change to the nutrition view, together with the breakdown this
                // listener was built with.
                ProductNutritionalInfoView.onBreakdownChecked((ProductNutritionalInfoView) owner, (Breakdown) data, compoundButton, z);
                return;
            // Any kind other than 0 or 1 lands here and expects a SavedItemViewHolder with a
            // BrateNixItemDelegate.
            default:
                {
                    SavedItemViewHolder itemHolder = (SavedItemViewHolder) owner;
                    BrateNixItemDelegate itemDelegate = (BrateNixItemDelegate) data;
                    int flags = SavedItemViewHolder.defaultFlags;
                    Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                    Intrinsics.checkNotNullParameter(itemDelegate, "this$1");
                    ItemDataSource itemContent = itemHolder.content;
                    // The callback is skipped while the holder has no content.
                    if (itemContent != null) {
                        BrateNixType method = itemContent.type;
                        Boolean checked = z;
                        itemDelegate.onCheckedChange.invoke(method, checked);
                    }
                    return;
                }
        }
    }
}
