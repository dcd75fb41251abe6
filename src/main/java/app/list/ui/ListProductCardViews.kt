/*
 * Resolves one child view of a ListProductCard for the index fixed at construction, calling
 * findViewById on the card each time it is invoked. Indexes 1 and 4 share findOverlayOrAddButton,
 * the text indexes 5, 7, 8, 10, 11 and 14 share findTextView, and any index outside 0 to 15 falls
 * back to the stepper.
 */
package app.list.ui

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.dorredor.android.core_list.views.ListProductCard
import com.dorredor.android.core_product.ui.price.ProductPriceTextView
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R

class ListProductCardViews(val card: ListProductCard, val index: Int) : () -> View? {
    override fun invoke(): View? {
        return when(index) {
            0 -> card.findViewById<ImageButton>(R.id.add_to_favourites_button)
            1, 4 -> findOverlayOrAddButton()
            2 -> card.findViewById<AddToTrolleyButton>(R.id.add_to_trolley_button)
            3 -> card.findViewById<CentralizedCheckBox>(R.id.list_product_item_chb)
            // These indexes and 14 are resolved by findTextView, which switches on the same index
            // again.
            5, 7, 8, 10, 11 -> findTextView()
            6 -> card.findViewById<ImageView>(R.id.product_card_image_view)
            9 -> card.findViewById<ProductPriceTextView>(R.id.list_product_item_price_view)
            12 -> card.findViewById<ProductPromotionBanner>(R.id.product_card_promotional_view)
            13 -> card.findViewById<ProductSavePriceView>(R.id.list_product_item_save_price)
            14 -> findTextView()
            15 -> card.findViewById<ComposeView>(R.id.shop_similar_button)
            else -> card.findViewById<StepperView>(R.id.list_stepper)
        }
    }

    /**
     * Index 1 gives the add-to-list button; any other index, reached here only as 4, gives the
     * checked overlay.
     */
    fun findOverlayOrAddButton() = when(index) {
        1 -> card.findViewById<View>(R.id.add_to_list_button)
        else -> card.findViewById<View>(R.id.list_product_item_checked_overlay)
    }

    /**
     * Index 14 lands in the else branch and returns the product-unavailable text; invoke reaches
     * this method only with 5, 7, 8, 10, 11 or 14.
     */
    fun findTextView(): TextView {
        return when(index) {
            5 -> card.findViewById<TextView>(R.id.list_product_item_aisle)
            7 -> card.findViewById<TextView>(R.id.list_product_item_name)
            8 -> card.findViewById<TextView>(R.id.list_product_item_offer_description)
            10 -> card.findViewById<TextView>(R.id.list_product_item_price_description)
            11 -> card.findViewById<TextView>(R.id.list_product_price_estimate_indicator)
            else -> card.findViewById<TextView>(R.id.product_unavailable)
        }
    }
}
