/*
 * Emits navigation to the barcode scanner, passing the list id when the search was opened for a
 * list and null otherwise.
 */
package app.checkout.sync

import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.productsearch.nav.items.product.ProductBarcodeScanNavigationItem

class OpenBarcodeScanCoroutine(private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    val listId = (viewModel.searchArgs as? ProductSearchBundle.List)?.listId
    viewModel.eventFlow.emit(NavigateByItem(ProductBarcodeScanNavigationItem(listId)))
  }
}
