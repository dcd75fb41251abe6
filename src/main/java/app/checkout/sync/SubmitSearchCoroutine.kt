/*
 * Submits the current query. It signals searchTrigger first, then, only for a non-empty query,
 * passes showResult a typed-search bundle built from the query and the screen's search arguments.
 */
package app.checkout.sync

import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import common.searchContext
import app.search.suggestions.SearchSuggestionType

class SubmitSearchCoroutine(private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    // The trigger fires even for a null or empty query, which is read as "" and shows no result.
    viewModel.searchTrigger.emit(Unit)
    val searchTerm = viewModel.searchQuery.value.orEmpty()
    if (searchTerm.isNotEmpty()) {
      // forceCompactView stays false unless the screen was deep-linked. For example, a List
      // argument gives its listId and false.
      viewModel.showResult(
        ProductSearchResultNavigationItem.ProductSearchResultBundle(
          searchTerm = searchTerm,
          forceCompactView = (viewModel.searchArgs as? ProductSearchBundle.DeeplinkedSearch)?.forceCompactView ?: false,
          listId = (viewModel.searchArgs as? ProductSearchBundle.List)?.listId,
          searchMethod = SearchSuggestionType.TYPED,
          searchContext = viewModel.searchArgs.searchContext(),
          typedTerm = searchTerm
        )
      )
    }
  }
}
