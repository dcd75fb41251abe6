/*
 * Renders the filter-and-sort screen in Compose from the state of a SortOptionFragment. Content
 * reads the fragment's sortOptionBundle and may obtain a CategoryViewModel scoped to the current
 * ViewModelStoreOwner. It then passes the filter view model's state and events, plus one callback
 * object per user action, to ComposeUiHelpers.filterAndSortScreen. Most callbacks go to the
 * fragment's filterAndSortOptionViewModel. The category callbacks go through
 * ViewModelActionRunner, which does nothing when no category view model exists.
 */
package productsearch.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.productsearch.sort.SortOptionFragment
import app.categories.CategoryViewModel
import app.compose.helpers.ComposeUiHelpers
import app.screen.ActionReference
import com.dorredor.android.core_models.search.ProductSearchFilter
import kotlinx.coroutines.flow.map

internal class SortOptionScreenContent(private val fragment: SortOptionFragment) {

    @Composable
    fun Content() {
        val searchContext = fragment.sortOptionBundle.searchContext
        // highlightedCategory serves as the selected category, and the bundle's selectedCategory
        // serves as the parent handed to the factory.
        val selectedCategory = fragment.sortOptionBundle.highlightedCategory
        val parentCategory = fragment.sortOptionBundle.selectedCategory
        // The category view model only exists when both categories are known
        val categoryVm: CategoryViewModel? =
            if (selectedCategory != null && parentCategory != null) {
                val locationContext = fragment.sortOptionBundle.searchContext
                val browseBrameFen = fragment.browseBrameFen
                // The factory receives a CategorySortCoroutine bound to the parent category, so
                // category loads run through the fragment's filter view model with that parent
                // attached.
                val factory = LocationViewModelFactory(
                    parentCategory,
                    selectedCategory,
                    CategorySortCoroutine(fragment, parentCategory),
                    locationContext,
                    browseBrameFen
                )
                // The composition must provide a ViewModelStoreOwner; without one this throws and
                // the screen cannot render.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // If the owner supplies default creation extras, they are forwarded so the factory
                // sees the same extras as other view models of that owner; otherwise empty extras
                // are used.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // viewModel returns the CategoryViewModel already stored in this owner when there
                // is one. The factory therefore builds it only on first use, and later
                // recompositions reuse that instance.
                viewModel(CategoryViewModel::class.java, viewModelStoreOwner, factory = factory, extras = extras)
            } else {
                null
            }
        val filterAndSortState = fragment.filterAndSortOptionViewModel.filterState
        // The mapping is lazy: each event is converted by toFilterAndSortOptionEvent only when the
        // screen collects it.
        val filterAndSortEvent = fragment.filterAndSortOptionViewModel.eventFlow.map { it.toFilterAndSortOptionEvent() }
        // This scope is tied to the composition and is cancelled when Content leaves it. It backs
        // the child filter and category state flows built below.
        val scope = rememberCoroutineScope()

        // Categories are always disabled here, and only the ProductSearchFilter entries of the
        // bundle's filters are passed. The child filter state flow is remembered once, while the
        // category state flow is rebuilt whenever categoryVm changes and is null without it. A
        // child filter toggle forwards only the first of the filter's values, so that list must
        // not be empty. ViewModelActionRunner ids 0 to 5 select the matching branches of that
        // class.
        ComposeUiHelpers.filterAndSortScreen(
            filterAndSortOptionStateFlow = filterAndSortState,
            filterAndSortOptionEvents = filterAndSortEvent,
            isDialog = fragment.cancellable,
            searchContext = searchContext,
            isSpecialsEnabled = fragment.sortOptionBundle.isSpecialsEnabled,
            isDalreVelEnabled = fragment.sortOptionBundle.isDalreVelEnabled,
            isCategoriesEnabled = false,
            onApplyFilter = SortOptionResultLambda(
                fragment = fragment,
                sourceTag = searchContext
            ).withFilterState(fragment.filterAndSortOptionViewModel),
            onDismiss = SortOptionDismissAction(fragment),
            filters = fragment.sortOptionBundle.filters.filterIsInstance<ProductSearchFilter>(),
            onContactUsSelected = SearchEventAdapter(4, fragment),
            onSortItemSelected = SearchEventAdapter(5, fragment.filterAndSortOptionViewModel),
            onApplySelected = FilterActionAdapter(1, fragment.filterAndSortOptionViewModel),
            onExitSelected = ActionReference(14, fragment.filterAndSortOptionViewModel),
            onSpecialsToggled = SearchEventAdapter(6, fragment.filterAndSortOptionViewModel),
            onDalreVelToggled = SearchEventAdapter(7, fragment.filterAndSortOptionViewModel),
            onParentFilterClicked = { SearchEventAdapter(2, fragment.filterAndSortOptionViewModel)(it.type) },
            onMainFiltersCleared = FilterActionAdapter(2, fragment.filterAndSortOptionViewModel),
            onCategoriesClearAllSelected = ViewModelActionRunner(
                actionId = 0,
                viewModel = categoryVm
            ),
            onCategoryClicked = FilterActionAdapter(3, fragment.filterAndSortOptionViewModel),
            onChildFiltersCleared = { SearchEventAdapter(8, fragment.filterAndSortOptionViewModel)(it.type) },
            trackSortOptionScreen = fragment.filterAndSortOptionViewModel.searchEvents,
            childFilterStateFlow = remember { fragment.filterAndSortOptionViewModel.filterItemsFlow.toChildFilterStates(scope) },
            onChildFilterToggled = { filter, _ -> SearchFilterAdapter(2, fragment.filterAndSortOptionViewModel)(filter.type, filter.values.first()) },
            categoryStateFlow = remember(categoryVm) { categoryVm?.state?.toCategoryStates(scope) },
            categoryEvents = categoryVm?.events?.toCategoryEvents(SearchEventAdapter(3, fragment.filterAndSortOptionViewModel)),
            onCategoryToggled = { SearchEventAdapter(3, fragment.filterAndSortOptionViewModel)(categoryVm?.category?.findById(it)) },
            onCategoryExitSelected = ViewModelActionRunner(
                actionId = 1,
                viewModel = categoryVm
            ),
            onCategoryItemSelected = { categoryVm?.selectCategory(it) },
            onCategoryItemToggled = { id, checked -> CaseDispatchLambda(3, categoryVm)(id, checked) },
            onCategoryApplySelected = ViewModelActionRunner(
                actionId = 2,
                viewModel = categoryVm
            ),
            onSubCategoriesErrorCloseSelected = ViewModelActionRunner(
                actionId = 3,
                viewModel = categoryVm
            ),
            onCategoryRetrySelected = ViewModelActionRunner(
                actionId = 4,
                viewModel = categoryVm
            ),
            trackCategoryScreen = ViewModelActionRunner(
                actionId = 5,
                viewModel = categoryVm
            )
        )
    }
}
