/*
 * Holds the six views shared by CheckoutTotalBinding and UpdateButtonsBinding, so callers can
 * handle either layout through one type, with each subclass choosing which of its slots fill these
 * final fields.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckoutTotalBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button checkoutButton;
    public final ProgressBar checkoutProgress;
    public final LinearLayout savingLayout;
    public final TextView savingValue;
    public final View totalLayout;
    public final TextView totalValue;

    public CheckoutTotalBindingBase(Object bindingComponent, View root, Button checkoutButton2, ProgressBar checkoutProgress2, LinearLayout savingLayout2, TextView savingValue2, View totalLayout2, TextView totalValue2) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.checkoutButton = checkoutButton2;
        this.checkoutProgress = checkoutProgress2;
        this.savingLayout = savingLayout2;
        this.savingValue = savingValue2;
        this.totalLayout = totalLayout2;
        this.totalValue = totalValue2;
    }

    /**
     * Returns the same ProgressBar held in checkoutProgress, so the getter and the field can be
     * used interchangeably.
     */
    public final ProgressBar getCheckoutButtonProgress() {
        return checkoutProgress;
    }
}
