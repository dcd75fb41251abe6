package productsearch.filter

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.productsearch.sort.SortOptionFragment
import app.categories.CategoryViewModel
import app.compose.helpers.filterAndSortContent
import app.screen.ActionReference
import app.checkout.dialog.DispatchLambda
import productsearch.CallbackDispatcher

/**
 * Builds the filter and sort screen from the fragment's bundle and view model. The category view
 * model is optional.
 */
internal class SortOptionScreenContent(private val fragment: SortOptionFragment) {

    @Composable
    fun Content() {
        val searchContext = fragment.sortOptionBundle.searchContext
        // The bundle's highlighted category is used as the selected one, and its selected category
        // as the parent.
        val selectedCategory = fragment.sortOptionBundle.highlightedCategory
        val parentCategory = fragment.sortOptionBundle.selectedCategory
        // The category view model only exists when both categories are known
        val categoryVm: CategoryViewModel? =
            if (selectedCategory != null && parentCategory != null) {
                val locationContext = fragment.sortOptionBundle.searchContext
                val browseBrameFen = fragment.browseBrameFen
                val factory = LocationViewModelFactory(
                    parentCategory,
                    selectedCategory,
                    CategorySortCoroutine(fragment, parentCategory),
                    locationContext,
                    browseBrameFen
                )
                // Throws when composed without a ViewModelStoreOwner in scope.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that have defaults pass their creation extras through. Other owners get
                // empty extras.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The instance is keyed by class and owner, so recompositions reuse it and the
                // factory runs only on first creation.
                viewModel(CategoryViewModel::class.java, viewModelStoreOwner, factory = factory, extras = extras)
            } else {
                null
            }
        val filterAndSortState = fragment.filterAndSortOptionViewModel.filterState
        val filterAndSortEvent = fragment.filterAndSortOptionViewModel.eventFlow

        // When categoryVm is null, the category state and events are null and every
        // ViewModelActionRunner callback does nothing. searchContext serves as both the module
        // name and the result's source tag.
        filterAndSortContent(
            state = filterAndSortState,
            event = filterAndSortEvent,
            cancellable = fragment.cancellable,
            moduleName = searchContext,
            isSpecialsEnabled = fragment.sortOptionBundle.isSpecialsEnabled,
            isDalreVelEnabled = fragment.sortOptionBundle.isDalreVelEnabled,
            areParentFiltersLoading = false,
            onEvent = SortOptionResultLambda(
                fragment = fragment,
                sourceTag = searchContext
            ),
            onWebLinkClicked = DispatchLambda(7, fragment),
            filters = fragment.sortOptionBundle.filters,
            onClickSort = SearchEventAdapter(4, fragment),
            onSortOptionSelected = SearchEventAdapter(5, fragment.filterAndSortOptionViewModel),
            onApplySortClicked = FilterActionAdapter(1, fragment.filterAndSortOptionViewModel),
            onSelectionChanged = ActionReference(14, fragment.filterAndSortOptionViewModel),
            expandedOptionChanged = SearchEventAdapter(6, fragment.filterAndSortOptionViewModel),
            viewDealsButtonClicked = SearchEventAdapter(7, fragment.filterAndSortOptionViewModel),
            browseProductSelected = SearchEventAdapter(8, fragment.filterAndSortOptionViewModel),
            onClickCategoryFilter = FilterActionAdapter(2, fragment.filterAndSortOptionViewModel),
            onEmptyCategoryFilterList = ViewModelActionRunner(
                actionId = 0,
                viewModel = categoryVm
            ),
            onErrorDismissed = FilterActionAdapter(3, fragment.filterAndSortOptionViewModel),
            onSubCategorySelected = SearchEventAdapter(2, fragment.filterAndSortOptionViewModel),
            onCategorySelected = CallbackDispatcher(2, fragment),
            filterItems = fragment.filterAndSortOptionViewModel.filterItemsFlow,
            onFilterSelected = SearchFilterAdapter(2, fragment.filterAndSortOptionViewModel),
            categoryFilterState = categoryVm?.state,
            categoryEvent = categoryVm?.events,
            onBatchApplied = SearchEventAdapter(3, fragment.filterAndSortOptionViewModel),
            onRetry = ViewModelActionRunner(
                actionId = 1,
                viewModel = categoryVm
            ),
            onCategorySelectedCat = CallbackDispatcher(3, categoryVm),
            onChangeCategory = CaseDispatchLambda(3, categoryVm),
            onEmptyTopCategoryFilterList = ViewModelActionRunner(
                actionId = 2,
                viewModel = categoryVm
            ),
            onEmptyParentCategoryFilterList = ViewModelActionRunner(
                actionId = 3,
                viewModel = categoryVm
            ),
            onCategoryErrorDismissed = ViewModelActionRunner(
                actionId = 4,
                viewModel = categoryVm
            ),
            onDataErrorDismissed = ViewModelActionRunner(
                actionId = 5,
                viewModel = categoryVm
            )
        )
    }
}
