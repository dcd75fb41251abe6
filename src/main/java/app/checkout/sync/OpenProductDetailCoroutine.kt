/*
 * Emits top-level navigation to the product detail screen for the given bundle, carried out by the
 * fragment's navigate call.
 */
package app.checkout.sync

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem

class OpenProductDetailCoroutine(private val viewModel: ProductSearchViewModel, private val bundle: ProductDetailNavigationItem.ProductDetailsBundle) {
  suspend operator fun invoke() {
    viewModel.eventFlow.emit(NavigateByItem(ProductDetailNavigationItem(bundle)))
  }
}
