/*
 * Runs a search: a null or blank term stops early. Otherwise the trimmed term is saved to history
 * on the IO dispatcher, and then the result event is emitted. launchSearchQuery starts this in the
 * view model scope.
 */
package app.checkout.sync

import androidx.lifecycle.viewModelScope
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchQueryCoroutine(
  private val bundle: ProductSearchResultNavigationItem.ProductSearchResultBundle,
  private val viewModel: ProductSearchViewModel
) {
  suspend operator fun invoke() {
    val query = bundle.searchTerm
    if (query.isNullOrBlank()) return
    // Only the history entry is trimmed; the emitted bundle keeps the original term, so " shoes "
    // is saved as "shoes" but shown as " shoes ".
    val trimmedQuery = query.trim().toString()
    withContext(viewModel.dispatcherProvider.IO) { SaveRecentSearchCoroutine(viewModel, trimmedQuery).invoke() }
    // The emission is launched rather than awaited, because the emitter may suspend until the
    // screen subscribes.
    viewModel.viewModelScope.launch { EmitSearchResultCoroutine(bundle, viewModel).invoke() }
  }
}

fun launchSearchQuery(viewModel: ProductSearchViewModel, bundle: ProductSearchResultNavigationItem.ProductSearchResultBundle) {
  viewModel.viewModelScope.launch { SearchQueryCoroutine(bundle, viewModel).invoke() }
}
