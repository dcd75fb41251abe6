/*
 * Returns one child view of a CarouselProductCard chosen by kind, found with findViewById on each
 * invoke rather than cached. Kinds 0 to 2 are buttons, 3 is the image, and 4 is the info layout.
 * Kinds 6, 9 and 10 are price and banner views, and 5, 7, 8 and 11 are text views.
 */
package app.product.card

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorredor.android.core_product.ui.CarouselProductCard
import com.dorredor.android.core_product.ui.price.ProductPriceTextView
import com.dorredor.android.core_product.ui.price.ProductSavePriceView
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner
import com.dorredor.android.dortatia.R

class CarouselViewLookup(
    val card: CarouselProductCard,
    val kind: Int,
): () -> Any? {

    /**
     * Any kind other than 5, 7, 8 or 11 falls to the trolley badge count text.
     */
    val labelView: TextView
        get() = when(kind) {
            5 -> card.findViewById(R.id.carousel_product_name_text)
            7 -> card.findViewById(R.id.product_price_estimate_indicator)
            8 -> card.findViewById(R.id.carousel_product_price_offer_description_text)
            11 -> card.findViewById(R.id.product_unavailable)
            else -> card.findViewById(R.id.trolley_badge_count_text)
        }

    /**
     * Kind 2, and any kind besides 0 and 1, gives the add-to-list button.
     */
    val actionButton: ImageButton
        get() = when(kind) {
            0 -> card.findViewById(R.id.carousel_product_favourite_btn)
            1 -> card.findViewById(R.id.carousel_product_add_to_trolley_btn)
            else -> card.findViewById(R.id.carousel_product_add_to_list_btn)
        }

    /**
     * Example: kind 12 reaches else, then labelView's else, returning the trolley badge count
     * text.
     */
    override fun invoke() = when(kind) {
        0, 1, 2 -> actionButton
        3 -> card.findViewById<ImageView>(R.id.carousel_product_image)
        4 -> card.findViewById<LinearLayout>(R.id.carousel_product_info)
        5, 7, 8, 11 -> labelView
        6 -> card.findViewById<ProductPriceTextView>(R.id.carousel_product_price_view)
        9 -> card.findViewById<ProductPromotionBanner>(R.id.carousel_product_promotional_banner)
        10 -> card.findViewById<ProductSavePriceView>(R.id.carousel_product_save_price_view)
        else -> labelView
    }
}
