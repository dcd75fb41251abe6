package app.dalrevel.results

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import app.listing.adapter.ProductDelegateItem

class ProductDetailNavigationAction(
    private val viewModel: DalreVelViewModel,
    private val item: ProductDelegateItem
) {

    /**
     * Opens product detail for the item's product as a basic product with a null list id.
     */
    suspend fun run() {
        val product = item.content.product
        viewModel.searchChannel.send(
            Navigate(
                ProductDetailNavigationItem(
                    productDetailsBundle = ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(
                        product = product,
                        listId = null,
                    ),
                )
            )
        )
    }
}
