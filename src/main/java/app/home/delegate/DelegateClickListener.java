/*
 * A single click listener whose behaviour is chosen by an integer kind. The three Object fields
 * are untyped and are cast per kind in onClick. Only kind 1 acts: it treats target, item and
 * parent as a slot selector adapter, a slot tag model and its call-to-action, and forwards the tag
 * text and call-to-action to the adapter's listener.
 */
package app.home.delegate;

import android.view.View;

import app.checkout.CheckoutSlotTagUiModel;
import app.checkout.ui2.SlotSelectorAdapter;
import app.checkout.ui2.SlotTagViewHolder;

import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.google.android.play.core.assetpacks.z0_2;

public final class DelegateClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final Object parent;

    public DelegateClickListener(int type, Object target, Object item, Object parent) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals first, and each branch then casts these locals to the
        // types it expects.
        int type = this.type;
        Object parent = this.parent;
        Object item = this.item;
        Object target = this.target;

        switch (type) {
            case 0: {
                // dead: nothing builds kind 0 (CarouselView sets its own view-all click)
                return;
            }
            case 1: {
                // These casts are only valid when the constructor received matching objects for
                // kind 1. Any other types throw ClassCastException at click time.
                SlotSelectorAdapter adapter = (SlotSelectorAdapter) target;
                CheckoutSlotTagUiModel tag = (CheckoutSlotTagUiModel) item;
                SlotTagCTA additionalInfo = (SlotTagCTA) parent;
                int viewType = SlotTagViewHolder.VIEW_TYPE;
                z0_2.r("this$0", adapter);
                z0_2.r("$tag", tag);
                z0_2.r("$additionalInfo", additionalInfo);
                // The adapter's listener receives the tag's text together with the SlotTagCTA
                // passed as parent.
                adapter.listener.invoke(tag.text, additionalInfo);
                return;
            }
            default: {
                // dead: nothing builds any kind other than 1 (TrolleyReviewDelegate sets its own row click)
                return;
            }
        }
    }
}
