package app.checkout.sync

import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment

/**
 * Opens the sort options for a pending request; SortResultHandler answers it and clears it.
 */
class SortOptionsHandler(private val fragment: ProductSearchFragment) : (NavigateToSortOptions?) -> Unit {
  override fun invoke(request: NavigateToSortOptions?) {
    if (request != null) fragment.navigationForResult.navigate(request.destination)
  }
}
