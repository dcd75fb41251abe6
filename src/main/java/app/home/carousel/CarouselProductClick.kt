/*
 * Serves as a no-argument click callback that hands the product, the carousel category filter's
 * promotionType and the layout item's title to onProductClick, using an empty string wherever the
 * chain hits null.
 */
package app.home.carousel

import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product

class CarouselProductClick(
    private val layoutItem: LayoutItem?,
    private val onProductClick: (Product, String, String) -> Unit,
    private val product: Product,
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        onProductClick(
            product,
            layoutItem?.carousel?.categoryFilter?.promotionType.orEmpty(),
            layoutItem?.title?.title.orEmpty()
        )
    }
}
