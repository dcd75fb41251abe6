/*
 * Resolves one child view of a ShoppingListProductCard for the index fixed at construction,
 * running findViewById on each invocation. Indexes 1 and 3 go through findOverlayOrLayout, indexes
 * 4, 5 and 8 through findTextView, and any index outside 0 to 8 yields the stepper.
 */
package app.list.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_list.views.ShoppingListProductCard
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.checkbox.MaterialCheckBox

class ShoppingListProductCardViews(val card: ShoppingListProductCard, val index: Int) : () -> View? {
    override fun invoke(): View? {
        return when (index) {
            0 -> card.findViewById<MaterialCheckBox>(R.id.list_product_item_chb)
            1, 3 -> findOverlayOrLayout()
            2 -> card.findViewById<ImageView>(R.id.product_card_image_view)
            4, 5, 8 -> findTextView()
            6 -> card.findViewById<FlexboxLayout>(R.id.list_product_item_price_layout)
            7 -> card.findViewById<ProductSavePriceView>(R.id.list_product_item_save_price)
            else -> card.findViewById<StepperView>(R.id.list_stepper)
        }
    }

    /**
     * Reached only for 1 or 3: 1 gives the checked overlay, 3 the included card layout.
     */
    fun findOverlayOrLayout() = when(index) {
        1 -> card.findViewById<View>(R.id.list_product_item_checked_overlay)
        else -> card.findViewById<View>(R.id.include_list_card_layout)
    }

    /**
     * Index 5 reads the price view as a plain TextView; 8 falls to the else branch and gives the
     * product-unavailable text.
     */
    fun findTextView() = when(index) {
        4 -> card.findViewById<TextView>(R.id.list_product_item_name)
        5 -> card.findViewById<TextView>(R.id.list_product_item_price_view)
        else -> card.findViewById<TextView>(R.id.product_unavailable)
    }
}
