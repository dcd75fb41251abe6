/*
 * Checked-change listener whose behaviour is chosen by a kind code fixed at construction. Kinds 0
 * and 1 return at once. Every other kind treats owner as a SavedItemViewHolder and data as a
 * BrateNixItemDelegate. It then passes the holder's current item type and the new checked state to
 * the delegate's onCheckedChange callback. The listener keeps no state of its own between calls.
 */
package app.deliveryaddress;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.fulfilment.ui.ItemDataSource;
import app.fulfilment.ui.SavedItemViewHolder;
import app.fulfilment.ui.BrateNixItemDelegate;
import app.shopping6.BrateNixType;
import app.ui.helpers.AppHelpersKt;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object data;
    public final int kind;
    public final Object owner;

    /**
     * Arguments come in (owner, kind, data) order, which differs from the field order.
     */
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
                // dead: nothing builds kind 0 (DeliveryAddressCheckableViewHolder sets its own checked-change listener)
                return;
            case 1:
                // dead: nothing builds kind 1
                return;
            // Any kind other than 0 or 1 lands here and expects a SavedItemViewHolder with a
            // BrateNixItemDelegate.
            default:
                {
                    SavedItemViewHolder itemHolder = (SavedItemViewHolder) owner;
                    BrateNixItemDelegate itemDelegate = (BrateNixItemDelegate) data;
                    int flags = SavedItemViewHolder.defaultFlags;
                    // Fails if owner or data is null, before any content is read; a wrong type has
                    // already failed at the casts above.
                    Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                    Intrinsics.checkNotNullParameter(itemDelegate, "this$1");
                    ItemDataSource itemContent = itemHolder.content;
                    // While the holder's content is null the change is dropped and the delegate is
                    // not called.
                    if (itemContent != null) {
                        BrateNixType method = itemContent.type;
                        // Boxed so it can pass through the generic two-argument callback.
                        Boolean checked = z;
                        itemDelegate.onCheckedChange.invoke(method, checked);
                    }
                    return;
                }
        }
    }
}
