package app.onboarding2

import app.results.toLazyResult
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.getSuburbs(query: String) {
    searchState.update {
        it.copy(isLoadingSuburbList = true)
    }

    // An empty query clears suburb suggestions without a network call, and the loading flag still
    // goes on then off.
    val suburbs = if (query.isEmpty()) {
        null
    } else {
        storeLocationApi.searchSuburbs(query).toLazyResult()
    }

    searchState.update {
        it.copy(
            isLoadingSuburbList = false,
            suburbSuggestions = suburbs,
        )
    }
}
