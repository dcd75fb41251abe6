/*
 * Builds a suggestion bundle from the typed query and the screen's search arguments, then emits it
 * as a child navigation, which the action handler routes into the nested search nav controller.
 */
package app.checkout.sync

import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionNavigationItem
import common.searchContext

class EmitSuggestionCoroutine(private val viewModel: ProductSearchViewModel, private val query: String) {
  suspend operator fun invoke() {
    // A list id is set only when the screen was opened for a list; any other argument type gives
    // null.
    val listId = (viewModel.searchArgs as? ProductSearchBundle.List)?.listId
    val bundle = ProductSearchSuggestionBundle(listId, query, viewModel.searchArgs.searchContext())
    viewModel.eventFlow.emit(ChildNavigateByItem(ProductSearchSuggestionNavigationItem(bundle)))
  }
}
