/*
 * Sends a Navigate event on the view model's events channel that opens product details for the
 * held item as a basic product, passing null as the bundle's second argument.
 */
package app.suggestedlist

import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem

class ProductDetailNavigator(private val viewModel: SuggestedListDetailsViewModel, private val productItem: ProductDelegateItem) {

     suspend fun navigate() {
         viewModel.events.send(
             Navigate(ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(productItem.content.product, null)))
         )
     }
 }
