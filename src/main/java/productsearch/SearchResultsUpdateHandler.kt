/*
 * Handles each page of search results. It stores the new metadata, enables the sort filter
 * control, and fills in a search-term category when needed. It then records analytics for the page
 * and, for search requests, announces the result count. Filters from the metadata are kept only
 * when the BrateNix type is not INSTORE. The analytics call reads view model state that the
 * earlier steps have just set, so the order of these steps matters.
 */
package productsearch

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.category2.LocalCategory
import app.compose.helpers.ComposeUiHelpers
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import kotlinx.coroutines.launch
import search2.SearchResultsMeta

class SearchResultsUpdateHandler(
    private val viewModel: ProductSearchViewModel,
    private val method: BrateNix,
    private val query: String,
    private val isSearchRequest: Boolean,
    private val isFirstPage: Boolean,
) : Function3<Int, List<Product>, SearchResultsMeta, Unit> {
    override fun invoke(pageIndex: Int, products: List<Product>, searchResultsMeta: SearchResultsMeta) {
        (viewModel.searchResultsMetaState as MutableState<SearchResultsMeta>).value = SearchResultsMeta.createFromConverted(
            searchResultsMeta,
            if (method.type != BrateNixType.INSTORE) {
                // For INSTORE the metadata is rebuilt with an empty filter list, so no filter
                // choices come through for that type.
                searchResultsMeta.productSearchFilters
            } else {
                emptyList<Any>()
            },
        )
        (viewModel.isSortProductFilterEnabled as MutableState<Boolean>).value = true
        // A search-term category is made from the query only when the option is on and no category
        // exists yet, and both category states get that same value. An existing category is never
        // replaced.
        if (viewModel.categoryOnSearchEnabled && viewModel.categoryState.value == null) {
            viewModel.categoryState.value = Category(LocalCategory.SEARCH_TERM, query)
            viewModel.filteredCategoryState.value = viewModel.categoryState.value
        }
        // Runs after the category step, so currentCategory already holds any search-term category
        // just set. The position is pageIndex - 1, so page 1 is tracked as position 0.
        viewModel.brameFen.trackSearchPage(
            searchMethod = viewModel.searchResultBundle
                .searchMethod
                .methodName,
            sortOrder = viewModel.selectedSortModeState.value,
            query = viewModel.searchResultBundle.searchTerm,
            typedTerm = viewModel.searchResultBundle.typedTerm,
            search = searchResultsMeta.totalNumberOfResults,
            products = products,
            position = pageIndex - 1,
            searchId = searchResultsMeta.searchId,
            productSearchType = viewModel.productSearchSharedViewModel.productSearchType(),
            sessionId = viewModel.sessionHandler.sessionId,
            brateNix = method,
            inStoreOnly = isSearchRequest,
            isFirstPage = isFirstPage,
            selectedFilters = viewModel.selectedFiltersState.value,
            pageType = TrolleyAnalytics.TrolleyAnalyticsContext.Search,
            velraLixAvailable = ComposeUiHelpers.isVelraLixOrDelivery(method),
            currentCategory = viewModel.filteredCategoryState.value,
        )
        // Nothing is announced for non-search requests or for zero results; 0 results sends no
        // event.
        if (isSearchRequest && searchResultsMeta.totalNumberOfResults > 0) {
            // Launched in viewModelScope because invoke cannot suspend; the launch is cancelled
            // along with the view model.
            viewModel.viewModelScope.launch {
                SearchResultsMetaEmitter(viewModel, searchResultsMeta).emit()
            }
        }
    }
}
