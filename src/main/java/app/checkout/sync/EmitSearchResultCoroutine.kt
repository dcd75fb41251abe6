package app.checkout.sync

import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import kotlinx.coroutines.flow.first

class EmitSearchResultCoroutine(private val bundle: ProductSearchResultNavigationItem.ProductSearchResultBundle, private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    // A deep-linked search starts from the screen's onViewCreated, before the screen collects: wait for it, or the
    // event is dropped.
    viewModel.eventFlow.subscriptionCount.first { it > 0 }
    // Goes to the inner search graph, and the keyboard is hidden first.
    viewModel.eventFlow.emit(ChildNavigateByItem(ProductSearchResultNavigationItem(bundle)))
  }
}
