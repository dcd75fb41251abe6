package app.checkout.sync

import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem

class EmitSearchResultCoroutine(private val bundle: ProductSearchResultNavigationItem.ProductSearchResultBundle, private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    // Goes to the inner search graph, and the keyboard is hidden first.
    viewModel.eventFlow.emit(ChildNavigateByItem(ProductSearchResultNavigationItem(bundle)))
  }
}
