/*
 * Gathers the search session, result bundle, selected store and category, filter and sort state
 * and delivery method from the view model, then sends them with the displayed products as one
 * search-results analytics event. Every value is read when invoke runs, not when the lambda is
 * built, so the event reflects state at the moment it is launched.
 */
package productsearch

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import flowutil.firstValue
import kotlinx.coroutines.CoroutineScope
import listutil.singleItemListOf
import screens.ScreenInfo
import welvozo.isDeliveryMethod

/**
 * Reports the shown search results together with the current search state to analytics.
 */
class SearchResultsSuspendLambda(
    val viewModel: ProductSearchViewModel,
    val products: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = viewModel.searchAnalytics
        val searchId = viewModel.searchSession.searchId()
        val bundle = viewModel.resultBundle
        val searchType = bundle.searchType.analyticsValue()
        val store = viewModel.selectedStore.value
        val searchState = viewModel.searchState
        val totalResults = searchState.value.totalResults
        val searchTerm = bundle.searchTerm
        // This cast throws ClassCastException if the search origin is not a ScreenInfo, and no
        // event is sent in that case.
        val screenName = (viewModel.searchOrigin as ScreenInfo).screenName
        val correctedTerm = searchState.value.correctedTerm
        // A correction becomes a one-item list, so a corrected term gives [term]. With no
        // correction the field is null rather than an empty list.
        val suggestedTerms = if (correctedTerm != null) singleItemListOf(correctedTerm) else null
        val categoryName = bundle.categoryName
        val listId = viewModel.listReference.listId
        val uiState = viewModel.uiState
        val brateNix = uiState.value.brateNix
        val filtersApplied = uiState.value.filtersApplied
        val sortApplied = uiState.value.sortApplied
        val appliedFilters = viewModel.appliedFilters.value
        // The context is always Search, whatever screen the search came from.
        val context = TrolleyAnalyticsContext.Search
        val searchSource = bundle.searchSource
        val position = bundle.position
        val isDelivery = isDeliveryMethod(firstValue(viewModel.brateNixFlow))
        val category = viewModel.selectedCategory.value
        // Arguments are positional, so their order must follow the trackSearchResults parameter
        // list.
        analytics.trackSearchResults(
            searchId,
            totalResults,
            store,
            screenName,
            listId,
            searchType,
            searchTerm,
            searchSource,
            suggestedTerms,
            categoryName,
            position,
            brateNix,
            filtersApplied,
            sortApplied,
            appliedFilters,
            products,
            context,
            isDelivery,
            category,
        )
    }
}
