/*
 * Suspends until locationFlow emits its first value. If that value is not a LatLng2, the UI shows
 * SearchEmpty; otherwise its coordinates, with no store id, start a suggestion search.
 */
package app.storesearch2

import app.locationtracking.LatLng2
import kotlinx.coroutines.flow.first

internal suspend fun StoreSearchViewModel.`observeStoreConfigCoroutine`() {
    val location = locationProvider.locationFlow.first()
    if (location !is LatLng2) {
        uiState.value = SearchEmpty.INSTANCE
    } else {
        val searchInput = CoordinatesSearchInput(
            latitude = location.lat, longitude = location.lng, storeId = null
        )
        onSuggestionSelected(searchInput)
    }
}
