/*
 * Shows a special's roundel icon with its accessibility label, or hides the view from
 * accessibility services when there is no badge.
 */
package com.dorredor.android.core_product.ui.promotion_banner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.specials.SpecialBadge

class ProductPromotionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    fun bindPromotion(badge: SpecialBadge?) {
        if (badge != null) {
            setImageResource(badge.roundelIcon)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            contentDescription = badge.accessibilityLabel
        } else {
            // The previously set image is not cleared here.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
