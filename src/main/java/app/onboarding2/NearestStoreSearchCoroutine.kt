/*
 * Fetches suburb suggestions for a query into searchState, with isLoadingSuburbList set during the
 * lookup and cleared afterwards.
 */
package app.onboarding2

import app.locations.LocationSearchRepository
import app.ui.model.StoreSearchViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.getSuburbs(query: String) {
    searchState.update {
        (it as StoreSearchViewState).copy(isLoadingSuburbList = true)
    }

    // An empty query skips the lookup and sets the suggestions to null.
    val suburbs = if (query.isEmpty()) {
        null
    } else {
        val locationSearch = cnCSearchUseCase as LocationSearchRepository
        // The limit is read from the first app config emitted; the cast above throws if the use
        // case is not a LocationSearchRepository.
        val limit = locationSearch.configurationRepository.observeAppConfig().first().storeSearch.localitiesSuggestionLimit
        locationSearch.fetchCategory(query, limit)
    }

    searchState.update {
        (it as StoreSearchViewState).copy(
            isLoadingSuburbList = false,
            suburbSuggestions = suburbs,
        )
    }
}
