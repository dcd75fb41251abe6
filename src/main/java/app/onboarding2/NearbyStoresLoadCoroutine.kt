/*
 * Loads stores around a point from the first result the search use case emits, then writes that
 * list into searchState and clears the store-list loading flag.
 */
package app.onboarding2

import app.list.validation.ProductScope
import app.locations.ResultLimit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.getNearbyStores(latitude: Double, longitude: Double) {
    // The point is sent as strings; a radius of -1 takes the configured list distance.
    val suggestions = cnCSearchUseCase.search(
        latitude = latitude.toString(),
        longitude = longitude.toString(),
        radius = -1.0,
        expectedBrands = ProductScope.COLES,
        numberOfLocations = ResultLimit.DEFAULT_LIMIT,
        minRadius = null,
        maxRadius = null,
    ).first()

    // The cast throws unless the current state is a StoreSearchViewState; the loading flag is
    // cleared only after first() returns, so it stays set if the search throws.
    searchState.update {
        (it as app.ui.model.StoreSearchViewState).copy(
            storeSuggestions = suggestions,
            isLoadingStoreList = false,
        )
    }
}
