/*
 * Handles one page of search results. It stores the converted result metadata, seeds the category
 * flows on first use, announces the result count for typed searches, and reports the page to the
 * brameFen tracker. It reads and writes shared view model flows. The category flows are set before
 * the tracking call reads filteredCategoryFlow, so that call sees the seeded value.
 */
package app.dalrevel.results

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.product.Product
import search2.SearchResultsMeta
import com.dorredor.android.core_models.product.categories.Category
import app.category2.LocalCategory
import app.search.suggestions.SearchSuggestionType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import app.shopping6.BrateNixType
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import common.searchContext
import app.compose.helpers.ComposeUiHelpers.Companion.isVelraLixOrDelivery as isClickAndCollectOrDelivery
import kotlinx.coroutines.launch

class SearchResultsHandler(
    private val viewModel: DalreVelViewModel,
    private val brateNix: BrateNix,
    private val typedSearch: Boolean,
    private val searchText: String
) : (Int, List<Product>, SearchResultsMeta) -> Unit {

    override fun invoke(
        page: Int,
        products: List<Product>,
        searchResultsMeta: SearchResultsMeta
    ) {
        // For INSTORE brateNix the filters are replaced with an empty list, so no search filters
        // are kept; every other type keeps the filters returned with the results.
        val searchMeta = SearchResultsMeta.createFromConverted(
            searchResultsMeta,
            if (brateNix.type == BrateNixType.INSTORE) emptyList<Any>()
            else searchResultsMeta.productSearchFilters
        )

        viewModel.searchMetaState.value = searchMeta

        // Only when no category is selected yet are both flows set to a BOUGHT_BEFORE category; an
        // existing selection is left untouched.
        if (viewModel.selectedCategoryFlow.value == null) {
            viewModel.selectedCategoryFlow.value = with(LocalCategory.BOUGHT_BEFORE) {
                Category(localCategory = this, name = getDisplayName())
            }
            viewModel.filteredCategoryFlow.value = viewModel.selectedCategoryFlow.value
        }

        // The count is announced only for typed searches with at least one result, on a launched
        // coroutine that the tracking below does not wait for.
        if (typedSearch && searchResultsMeta.totalNumberOfResults > 0) {
            viewModel.viewModelScope.launch {
                ProductRefreshAction(viewModel, searchResultsMeta).run()
            }
        }

        // searchType is the TYPED method name whenever searchText is non-empty, and an empty
        // string otherwise. searchText is sent as both the current and the response search. The
        // tracked page number is one less than page, for example page 1 becomes 0.
        viewModel.brameFen.trackSearchResults(
            searchType = if (searchText.isNotEmpty()) SearchSuggestionType.TYPED.methodName else "",
            sortBy = viewModel.sortOptionFlow.value,
            currentSearch = searchText,
            responseSearch = searchText,
            totalResults = searchResultsMeta.totalNumberOfResults,
            productsList = products,
            pageNumber = page - 1,
            searchId = searchResultsMeta.searchId,
            productSearchBundle = ProductSearchBundle.DalreVel.searchContext(),
            sessionId = viewModel.sessionHandler.sessionId,
            brateNix = brateNix,
            _isTypeAheadProducts = typedSearch,
            _isFullSearch = true,
            storeId = viewModel.specialsOnFlow.value,
            trolleyAnalyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.DalreVel,
            isClickAndCollectOrDelivery = isClickAndCollectOrDelivery(brateNix),
            category = viewModel.filteredCategoryFlow.value
        )
    }
}
