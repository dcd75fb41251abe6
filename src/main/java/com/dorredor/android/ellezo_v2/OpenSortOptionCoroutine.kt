/*
 * Builds the filter-and-sort request for category browsing and sends it as a navigation event. It
 * gathers the default and current sort modes, the available sort modes, the specials and dalreVel
 * switches, both filter lists and the scroll-restore flag from the view model and UI state. It
 * resolves the category and sub-category inside detached copies of their trees, packs everything
 * into a SortOptionBundle, and sends the result through viewEventChannel, suspending until the
 * channel accepts it.
 */
package com.dorredor.android.ellezo_v2

import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import common.searchContext
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult

@Suppress("UNCHECKED_CAST")
internal suspend fun openSortOption(
    viewModel: ElleZoViewModel,
    uiState: CategoryUiState,
) {
    val selectedSort = viewModel.pickDefaultSortMode().sortMode
    val sortMode = uiState.sortMode
    val productCount = viewModel.availableSortModes()
    val searchSource = ProductSearchBundle.BrowseByCategory.searchContext()
    val returnScrollState = viewModel.restoreScroll
    val specialsEnabled = uiState.isSpecialsEnabled
    val specialsSelected = uiState.isSpecialsSelected
    val isLoading = viewModel.isSpecialsCategoryFlow.value
    val dalreVelEnabled = uiState.isDalreVelEnabled
    val dalreVelSelected = uiState.isDalreVelSelected
    // These casts check only that each value is a List; the element types are not checked here.
    val allFilters = uiState.allFilters as List<Parcelable>
    val selectedFilters = uiState.selectedFilters as List<Parcelable>
    // Resolve the category inside a detached copy of its tree, falling back to the root
    val categoryLabel = viewModel.selectedCategoryFlow.value.let {
        val root = it
            .getRoot()
            .copyWithParent(null)
        root.findById(it.id) ?: root
    }

    // Uses the selected sub-category, or the highlighted category when none is set, and resolves
    // it the same way as the category above.
    val subCategoryLabel = (viewModel.selectedSubCategoryFlow.value ?: viewModel.uiStateFlow.value.highlightedCategory).let {
        val root = it
            .getRoot()
            .copyWithParent(null)
        root.findById(it.id) ?: root
    }

    val sortBundle =
        SortOptionNavigationItemForResult.SortOptionBundle(
            selectedSort,
            sortMode,
            productCount,
            searchSource,
            specialsSelected,
            specialsEnabled,
            isLoading,
            dalreVelSelected,
            false,
            dalreVelEnabled,
            allFilters,
            selectedFilters,
            returnScrollState,
            categoryLabel,
            subCategoryLabel,
            "*",
        )

    viewModel.viewEventChannel.send(
        NavigateToFilterAndSort(SortOptionNavigationItemForResult(a_2.K0("sortOptionNavBundleKey" to sortBundle))),
    )
}
