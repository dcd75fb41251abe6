/*
 * Stepper listener for a product card that forwards quantity changes to the card's delegate and
 * announces the new quantity on the card. Decreases report item, product and the received value to
 * onQuantityUpdated; increases report only the item to onStepperChanged.
 */
package app.list.ui;

import android.widget.FrameLayout;

import app.ui.stepper.StepperListener;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.core_ui.custom_views.stepper.StepperView;

import shoppinglist.ui.ListProductCardListener;

/**
 * Kind 0 requires the layout to be a ListProductCard; a mismatch throws ClassCastException. With
 * a null target the callbacks are skipped, but announcements still happen.
 */
public final class ProductCardStepperListener implements StepperListener {
    public final int kind;
    public final FrameLayout layout;
    /**
     * Cast to ListProductCardListener when non-null, so another ListCardCallback implementation
     * throws ClassCastException.
     */
    public final ListCardCallback target;

    public ProductCardStepperListener(ListCardCallback apiListItemSyncRequestCompanion, FrameLayout frameLayout, int i) {
        this.kind = i;
        this.target = apiListItemSyncRequestCompanion;
        this.layout = frameLayout;
    }

    @Override // app.ui.stepper.StepperListener
    public final void onDecrease(int i, StepperView stepperView) {
        int i2 = this.kind;
        FrameLayout frameLayout = this.layout;
        ListCardCallback apiListItemSyncRequestCompanion = this.target;
        switch (i2) {
            case 0:
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // Item and product are read from the listener's content at the time of the
                    // step.
                    listProductCardListener.delegate.onQuantityUpdated.invoke(listProductCardListener.content.listItem, listProductCardListener.content.product, Integer.valueOf(i));
                }
                // Announces i - 1 whatever the target, e.g. a value of 3 announces 2; the callback
                // above receives i itself, not the decremented value.
                ListProductCard.announceQuantity((ListProductCard) frameLayout, i - 1, stepperView);
                return;
            default:
                // dead: nothing builds kind 1
                return;
        }
    }

    @Override // app.ui.stepper.StepperListener
    public final void onIncrease(int i, StepperView stepperView) {
        int i2 = this.kind;
        FrameLayout frameLayout = this.layout;
        ListCardCallback apiListItemSyncRequestCompanion = this.target;
        switch (i2) {
            case 0:
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // Passes only the list item, with no quantity, unlike onDecrease.
                    listProductCardListener.delegate.onStepperChanged.invoke(listProductCardListener.content.listItem);
                }
                // Values below 1 skip the announcement, e.g. 0 announces nothing while 3 announces
                // 4.
                if (i >= 1) {
                    ListProductCard.announceQuantity((ListProductCard) frameLayout, i + 1, stepperView);
                    return;
                }
                return;
            default:
                // dead: nothing builds kind 1
                return;
        }
    }
}
