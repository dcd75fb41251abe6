/*
 * Looks up one child view of a product card on every invoke, choosing it by the type fixed at
 * construction; findViewById returns null when the id is absent from the card's hierarchy.
 */
package app.list.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_list.views.edit_mode.ListEditProductCard
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox
import com.dorredor.android.dortatia.R

class ProductCardViewLookup(
    private val card: ListEditProductCard,
    private val type: Int
) : () -> View? {

    // Type selects which child view of the card is looked up
    override fun invoke(): View? = when (type) {
        // Types 0 to 3 give the checkbox, checked overlay, image and name; 4 or any other value,
        // negatives included, gives the promotion banner.
        0 -> card.findViewById<CentralizedCheckBox>(R.id.list_product_item_chb)
        1 -> card.findViewById<View>(R.id.list_product_item_checked_overlay)
        2 -> card.findViewById<ImageView>(R.id.product_card_image_view)
        3 -> card.findViewById<TextView>(R.id.list_product_item_name)
        else -> card.findViewById<ProductPromotionBanner>(R.id.product_card_promotional_view)
    }
}
