package app.syvanix

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel

internal class ProductCardClickCoroutine(
    private val viewModel: SyvaNixViewModel,
    private val productId: String,
) {
    /**
     * Wraps productId in a product detail Navigate event; SyvaNixEventHandler with kind 0
     * performs navigation.
     */
    suspend fun run() {
        viewModel.eventChannel.send(
            Navigate(
                ProductDetailNavigationItem(
                    ProductDetailNavigationItem.ProductDetailsBundle.ProductId(productId),
                )
            )
        )
    }
}
