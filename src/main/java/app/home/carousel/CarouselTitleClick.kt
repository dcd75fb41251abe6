/*
 * Serves as a no-argument click callback that passes the product and the layout item's title, or
 * an empty string when any part is null, to onProductSelected.
 */
package app.home.carousel

import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product

class CarouselTitleClick(
    private val onProductSelected: (Product, String) -> Unit,
    private val product: Product,
    private val layoutItem: LayoutItem?,
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        onProductSelected(
            product,
            layoutItem?.title?.title.orEmpty()
        )
    }
}
