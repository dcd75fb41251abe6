/*
 * Shows the trolley total and savings with a checkout button, inflating its layout into itself
 * when constructed. Callers set the price and savings strings, which also update the accessibility
 * descriptions, and switch the button between enabled, disabled and loading.
 */
package com.dorredor.android.trolley.ui.trolley

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorredor.android.dortatia.R
import app.checkout.databinding.CheckoutTotalBinding as TrolleyTotalPriceViewBinding
import app.ui.helpers.setVisible

class TrolleyTotalPriceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val viewBinding: TrolleyTotalPriceViewBinding =
        TrolleyTotalPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCheckoutLoading(isEnabled: Boolean, isLoading: Boolean) {
        viewBinding.apply {
            checkoutButton.isEnabled = isEnabled
            // While loading, the label is emptied and the progress indicator is shown. Enabled and
            // loading are set independently, so a loading button can still be enabled.
            checkoutButton.text = if (isLoading) "" else context.getString(R.string.trolley_proceed_to_checkout_action)
            checkoutButtonProgress.setVisible(isLoading)
        }
    }

    fun setCheckOutButtonClickListener(listener: View.OnClickListener) = viewBinding.checkoutButton.setOnClickListener(listener)

    fun setPrice(price: String) {
        viewBinding.totalValue.text = price
        // The formatted price goes into the description so that screen readers announce the total
        // together with its value.
        viewBinding.totalLayout.contentDescription =
            context.getString(R.string.accessibility_trolley_total_price, price)
    }

    fun setSavings(saving: String) {
        viewBinding.savingValue.text = saving
        viewBinding.savingLayout.contentDescription =
            context.getString(R.string.accessibility_trolley_total_saving, saving)
    }
}
