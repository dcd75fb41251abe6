/*
 * One click listener class serves several checkout views, and the action code fixed at
 * construction decides whether a click reloads slots, collapses the bottom sheet or expands it.
 */
package app.checkout7;

import android.view.View;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment checkoutFragment, int i) {
        this.action = i;
        this.fragment = checkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CheckoutFragment checkoutFragment = this.fragment;
        // Action 0 refreshes slots and 1 collapses the sheet; 2 and every other code expand it
        // through the fragment.
        switch (i) {
            case 0:
                int defaultValue = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                checkoutFragment.getViewModel().refreshSlots();
                return;
            case 1:
                int defaultValue2 = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                BottomSheetBehavior bottomSheetBehavior = checkoutFragment.bottomSheetBehavior;
                // An unset bottomSheetBehavior is passed by field name to z0_2.n0, and the throw
                // null after it raises a NullPointerException if that call returns.
                if (bottomSheetBehavior == null) {
                    z0_2.n0("bottomSheetBehavior");
                    throw null;
                } else if (bottomSheetBehavior.getState() == 3) {
                    bottomSheetBehavior.setState(4);
                    return;
                } else {
                    return;
                }
            case 2:
                int defaultValue3 = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                checkoutFragment.expandBottomSheet();
                return;
            default:
                int defaultValue4 = CheckoutFragment.defaultValue;
                z0_2.r("this$0", checkoutFragment);
                checkoutFragment.expandBottomSheet();
                return;
        }
    }
}
