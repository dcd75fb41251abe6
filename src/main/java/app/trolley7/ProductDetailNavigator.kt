/*
 * Wraps the product id in a ProductDetailNavigationItem and sends it, inside a NavigationAction,
 * on the view model's errorChannel; navigate suspends until the send completes.
 */
package app.trolley7

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem

internal class ProductDetailNavigator(
    private val productId: String,
    private val viewModel: TrolleyViewModel
) {

    suspend fun navigate() {
        val item =
            ProductDetailNavigationItem(
                ProductDetailNavigationItem.ProductDetailsBundle.ProductId(
                    productId = productId
                )
            )
        viewModel.errorChannel.send(NavigationAction(item))
    }
}
