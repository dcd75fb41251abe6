/*
 * Reacts to the checkout bottom sheet's state changes, turning the fragment's cards on when the
 * sheet collapses and off in every other state.
 */
package app.checkout7;

import android.view.View;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import app.bottomsheet.BottomSheetStateCallback;
import app.checkout.databinding.CheckoutSlotBaseBinding;

public final class CheckoutBottomSheetCallback extends BottomSheetStateCallback {
    public final CheckoutSlotBaseBinding binding;
    public final CheckoutFragment fragment;

    public CheckoutBottomSheetCallback(CheckoutFragment checkoutFragment, CheckoutSlotBaseBinding checkoutSlotBaseBinding) {
        this.fragment = checkoutFragment;
        this.binding = checkoutSlotBaseBinding;
    }

    /**
     * Layout passes need no handling here.
     */
    @Override
    public final void onLayout(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        CheckoutFragment checkoutFragment = this.fragment;
        // state 4 is the collapsed sheet
        if (i == 4) {
            int defaultValue = CheckoutFragment.defaultValue;
            checkoutFragment.setCardsEnabled(true);
        } else {
            // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so accessibility focus moves
            // to the extended total panel whenever the sheet leaves the collapsed state.
            binding.checkoutTotalExtended.rootView.sendAccessibilityEvent(8);
            int defaultValue = CheckoutFragment.defaultValue;
            checkoutFragment.setCardsEnabled(false);
        }
    }
}
