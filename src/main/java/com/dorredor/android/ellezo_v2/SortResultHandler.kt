/*
 * Applies the result of the sort-option screen. On a successful result with non-null data, it
 * copies the chosen sort mode, both switches, the highlighted category and the filters out of the
 * bundle. It then passes them to emitFilterState inside a view-model coroutine.
 */
package com.dorredor.android.ellezo_v2

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import app.product.sort.SortOptionItem
import kotlinx.coroutines.launch

internal class SortResultHandler(private val fragment: BrowseContainerFragment) :
    (NavigationResult<*>) -> Unit {

    override fun invoke(sortOptionResult: NavigationResult<*>) {
        // Any non-Success result, or a Success with null data, is ignored and leaves the current
        // sort and filter state as it is.
        if (sortOptionResult is NavigationResult.Success) {
            (sortOptionResult.data as SortOptionNavigationItemForResult.SortOptionBundle?)?.let { sortOption ->
                val viewModel = fragment.viewModel
                val currentSortMode = SortOptionItem(sortMode = sortOption.selectedSortMode)
                val specials = sortOption.isSpecialsOn
                val buyAgain = sortOption.isDalreVelOn
                val highlightedCategory = sortOption.highlightedCategory
                val selectedFilters = sortOption.selectedFilters
                viewModel.viewModelScope.launch {
                    emitFilterState(
                        viewModel,
                        currentSortMode,
                        specials,
                        buyAgain,
                        selectedFilters,
                        highlightedCategory
                    )
                }
            }
        }
    }
}
