/*
 * Shows a price estimate row whose disclaimer label opens and closes when the whole view is
 * tapped. Each tap flips the label, turns the chevron, refreshes the indicator from the new state,
 * swaps the click description and announces the change, so every accessibility text follows
 * whether the label is now visible.
 */
package com.dorredor.android.productdetails.ui

import app.shoppinglist.dao.AccessibilityUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.dorredor.android.dortatia.R
import app.binding.views2.ProductEstimateBinding

class ProductDetailPriceEstimateView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    val binding: ProductEstimateBinding

    /**
     * Starts with the click description that offers to show the disclaimer, as if the label were
     * hidden. updatePriceIndicator is not called here, so the indicator keeps the layout's text
     * until the first tap or an outside call.
     */
    init {
        binding = ProductEstimateBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener {
            toggleDisclaimer()
        }
        setTalkbackDescription(false)
    }

    /**
     * isLabelShown holds the state before the flip. From hidden, the chevron turns to 180 and the
     * hide announcement quotes the label's content description. From shown, the chevron returns to
     * 0 and the show announcement quotes the indicator text.
     */
    private fun toggleDisclaimer() {
        // Toggle the visibility of the disclaimer
        val isLabelShown = binding.estimateLabel.isVisible
        binding.estimateLabel.isVisible = !isLabelShown
        // Rotate the chevron
        binding.expandingChevron.animate()
            .rotation(if (isLabelShown) 0f else 180f)
        // Update the indicator text and the talkback description
        updatePriceIndicator()
        setTalkbackDescription(isLabelShown.not())

        announceForAccessibility(
            if (!isLabelShown)
                context.getString(
                    R.string.weighted_estimate_price_hide_talkback_custom_description,
                    binding.estimateLabel.contentDescription
                )
            else
                context.getString(
                    R.string.weighted_estimate_price_show_talkback_custom_description,
                    binding.priceEstimateIndicator.text
                )
        )
    }

    /**
     * visible is the label's new state: a shown label gets the hide description, a hidden one gets
     * the show description.
     */
    private fun setTalkbackDescription(visible: Boolean) {
        AccessibilityUtils.setCustomClickDescription(
            this,
            if (visible)
                context.getString(R.string.weighted_estimate_price_hide_custom_description)
            else
                context.getString(R.string.weighted_estimate_price_show_custom_description)
        )
    }

     /**
      * Reads visibility when called, so toggleDisclaimer calls it after the flip. The text is the
      * same in both states and only the content description changes.
      */
     fun updatePriceIndicator() {
        val isVisible = binding.estimateLabel.isVisible
        val priceIndicator = context.getString(R.string.weighted_product_estimate_price_indicator)
        val contentDescription = if (isVisible) {
            context.getString(R.string.weighted_product_estimate_price_indicator_expanded_content_description)
        } else {
            context.getString(R.string.weighted_product_estimate_price_indicator_collapsed_content_description)
        }
        binding.priceEstimateIndicator.text = priceIndicator
        binding.priceEstimateIndicator.contentDescription = contentDescription
    }

}
