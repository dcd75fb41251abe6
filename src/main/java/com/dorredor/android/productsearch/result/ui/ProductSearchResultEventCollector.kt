package com.dorredor.android.productsearch.result.ui

import androidx.lifecycle.viewModelScope
import app.checkout.sync.EmitSortOptionCoroutine
import com.dorredor.android.dortatia.R
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import kotlinx.coroutines.launch
import productsearch.AnnounceResultCount
import productsearch.Navigate
import productsearch.NavigateToSortOptions

/**
 * The search case of the merged ProductSearchEventCollector (kind 1), for the events this screen
 * can act on: a navigation item and a sort request go through the container's view model, and a
 * result count is announced for accessibility. Other events are dropped.
 */
class ProductSearchResultEventCollector(private val fragment: ProductSearchResultFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        if (event is NavigateToSortOptions) {
            val sharedViewModel = fragment.viewModel.productSearchSharedViewModel
            val onResult = event.onResult as (SortOptionNavigationItemForResult.SortOptionBundle) -> Unit
            sharedViewModel.viewModelScope.launch { EmitSortOptionCoroutine(sharedViewModel, event.destination, onResult)() }
        } else if (event is Navigate) {
            fragment.viewModel.productSearchSharedViewModel.navigate(event.destination)
        } else if (event is AnnounceResultCount) {
            val count = event.count
            fragment.requireView().announceForAccessibility(
                fragment.resources.getQuantityString(R.plurals.accessibility_search_results_count, count, count)
            )
        }
    }
}
