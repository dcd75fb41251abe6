package app.onboarding2

import app.locations.ResultLimit
import app.results.toLazyResult
import app.analytics.products.TrackingHolder
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.getNearbyStores(latitude: Double, longitude: Double) {
    // The same point is sent twice: as strings for the query and as doubles for the current
    // position.
    val suggestions = storeLocationApi.fetchLocations(
        latitude = latitude.toString(),
        longitude = longitude.toString(),
        limit = ResultLimit.DEFAULT_LIMIT,
        storeBrandFilter = TrackingHolder.COLES,
        geoRadius = -1.0,
        currentLatitude = latitude,
        currentLongitude = longitude,
    ).toLazyResult()

    // Only isLoadingStoreList is cleared here; this function never sets it to true.
    searchState.update {
        it.copy(
            storeSuggestions = suggestions,
            isLoadingStoreList = false,
        )
    }
}
