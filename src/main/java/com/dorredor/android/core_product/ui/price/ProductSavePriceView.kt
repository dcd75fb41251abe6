/*
 * Shows a promotional label from ProductPricingInfo as a text badge with the general special
 * banner colours and a rounded background. bindLabel sets the text and accessibility, then always
 * calls applyBannerStyle, which can also be called on its own with other colours.
 */
package com.dorredor.android.core_product.ui.price

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.dorredor.android.dortatia.R
import com.google.android.material.textview.MaterialTextView
import app.pricing.ProductPricingInfo
import app.ui.helpers.applyRoundedBackground

class ProductSavePriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : MaterialTextView(context, attrs) {

    /* ---------------- Public API ---------------- */

    fun bindLabel(info: ProductPricingInfo?) {
        val label = info?.getPromoLabel()

        // With no label the current text is left unchanged and only hidden from accessibility
        // services, yet the banner styling below is still applied.
        if (label != null) {
            text = label
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            contentDescription = text
        } else {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // Apply banner styling
        applyBannerStyle(
            colorRes = R.color.special_general_banner_color,
            labelColorRes = R.color.special_general_label_color
        )
    }

    /* ---------------- Styling helpers ---------------- */

    fun applyBannerStyle(
        @ColorRes colorRes: Int,
        @ColorRes labelColorRes: Int
    ) {
        // context.getColor resolves the colour resource to a colour int; the same colorRes is
        // passed as both fill and border below.
        setTextColor(context.getColor(labelColorRes))

        applyRoundedBackground(
            view = this,
            cornerRadiusRes = R.dimen.product_details_save_view_corner_radius,
            paddingRes = R.dimen.spacing_1,
            backgroundColorRes = colorRes,
            borderColorRes = colorRes
        )
    }

}
