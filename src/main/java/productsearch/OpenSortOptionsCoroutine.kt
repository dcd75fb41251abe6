/*
 * Builds the sort-and-filter sheet request from the view model's current state and sends it as a
 * navigation event. The event carries a handler that applies the user's choice when the sheet
 * returns a result. The sort order, toggles, categories, search context and search term are read
 * once, when this runs.
 */
package productsearch

import android.os.Parcelable
import androidx.compose.runtime.State
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import search2.SearchResultsMeta
import search2.SearchSortOptions
import app.search3.ProductSortOrder

suspend fun OpenSortOptionsCoroutine(
    viewModel: ProductSearchViewModel,
    mode: Boolean
) {
    val eventChannel = viewModel.eventChannel
    val simpleName = "sortOptionNavBundleKey"

    // Every state read below is cast, so a state holding an unexpected type throws
    // ClassCastException before anything is sent. The offered filters merge the search metadata's
    // filters with the current selection through combineFilters.
    val navBundle = SortOptionNavigationItemForResult.SortOptionBundle(
        SearchSortOptions.RELEVANCE_SORT,
        viewModel.selectedSortModeState.value as ProductSortOrder,
        viewModel.filtersState.value as List<ProductSortOrder>,
        viewModel.searchResultBundle.searchContext,
        viewModel.specialsOnState.value as Boolean,
        (viewModel.uiStateFlow.value as UIState).isSpecialsEnabled,
        false,
        viewModel.dalreVelOnState.value as Boolean,
        false,
        (viewModel.uiStateFlow.value as UIState).isDalreVelEnabled,
        combineFilters(
            ((viewModel.searchResultsMetaState as State<*>).value as SearchResultsMeta).productSearchFilters,
            viewModel.selectedFiltersState.value as List<*>
        ),
        viewModel.selectedFiltersState.value as List<Parcelable>,
        mode,
        viewModel.categoryState.value as Category?,
        viewModel.filteredCategoryState.value as Category?,
        viewModel.searchResultBundle.searchTerm
    )

    val bundle = a_2.K0(
        Pair(simpleName, navBundle)
    )
    val sortNavigationItem = SortOptionNavigationItemForResult(bundle)

    // SortResultHandler turns the returned bundle into an ApplySortOptionCoroutine call, which
    // closes the loop back into the view model's states.
    val sortResultHandler = SortResultHandler(viewModel)
    val navigateToSortOptions = NavigateToSortOptions(sortNavigationItem, sortResultHandler)

    // send suspends while the channel cannot take the event, unlike the trySend used for click
    // navigation.
    eventChannel.send(navigateToSortOptions)
}
