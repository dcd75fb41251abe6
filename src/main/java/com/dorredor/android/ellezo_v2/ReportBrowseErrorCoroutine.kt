/*
 * Collects the selected category, the search ids, the specials flag and the error class into one
 * map, then tracks it as a STATE event.
 */
package com.dorredor.android.ellezo_v2

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.base_repository.NetworkIOException
import kotlinx.coroutines.flow.first

/** Fire an error analytics event with the selected category's data and the error type. */
private suspend fun reportBrowseErrorCoroutine(viewModel: ElleZoViewModel, error: Throwable) {
    // first() suspends until the flow yields a category, so no report is sent before one is
    // available.
    val category = viewModel.selectedCategoryFlow.first()
    val analytics = viewModel.browseBrameFen
    val levels = categoryLevelNames(category)
    val searchId = viewModel.productSearchIdProvider.getUniqueIdentifier()
    val searchSessionId = viewModel.sessionHandler.getSearchSessionId()
    val isSpecialsSelected = viewModel.uiState.value.isSpecialsSelected
    // Only NetworkIOException counts as Network, and any other throwable becomes "API error"
    // below.
    val errorType = if (error is NetworkIOException) "Network" else "API"
    val data = buildMap<String, Any> {
        put("colesapp.event.errorDisplayed", 1)
        put("colesapp.dim.errorType", "$errorType error")
        // Category level entries go in between the fixed keys, so any same-named key from the
        // later puts would replace them.
        putAll(levels)
        put("colesapp.dim.searchId", searchId)
        put("colesapp.dim.searchSessionId", searchSessionId)
        put("colesapp.dim.searchContext", "Browse by category")
        // The specials flag is read when the report is built, after the category wait above.
        put("colesapp.dim.searchMethod", if (isSpecialsSelected) "specials" else "browse-by-category")
    }
    analytics.tracker.track(AnalyticsData(AnalyticsKind.STATE, "colesapp:browse-products:error", data))
}
