package com.dorredor.android.productsearch.result.ui

import com.dorredor.android.dortatia.R
import productsearch.AnnounceResultCount
import productsearch.Navigate

/**
 * The search case of the merged ProductSearchEventCollector (kind 1), for the events this screen
 * can act on: a navigation item goes through the container's view model, and a result count is
 * announced for accessibility. Other events are dropped.
 */
class ProductSearchResultEventCollector(private val fragment: ProductSearchResultFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event is Navigate) {
            fragment.viewModel.productSearchSharedViewModel.navigate(event.destination)
        } else if (event is AnnounceResultCount) {
            val count = event.count
            fragment.requireView().announceForAccessibility(
                fragment.resources.getQuantityString(R.plurals.accessibility_search_results_count, count, count)
            )
        }
    }
}
