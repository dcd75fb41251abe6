/*
 * Serves as a Boolean callback that passes the product and the layout item's title to
 * onProductSelected. The title becomes an empty string when layoutItem, its title or the text is
 * null.
 */
package app.home.carousel

import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product

class CarouselSelectionToggle(
    private val onProductSelected: (Product, String) -> Unit,
    private val product: Product,
    private val layoutItem: LayoutItem?,
) : Function1<Boolean, Unit> {

    override fun invoke(added: Boolean) {
        onToggle(added)
    }

    private fun onToggle(added: Boolean) {
        onProductSelected(
            product,
            layoutItem?.title?.title.orEmpty()
        )
    }
}
