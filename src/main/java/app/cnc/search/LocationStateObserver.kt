package app.cnc.search

import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.locationtracking.EmptyLocation
import app.locationtracking.LatLng2

class LocationStateObserver(val fragment: CnCSearchResultFragment) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state = fragment.viewModel.locationProvider.locationFlow.first()
    // No location sets the empty state, and a found location searches near those coordinates.
    when (state) {
      EmptyLocation -> fragment.viewModel.searchResults.value = EmptyState.INSTANCE
      is LatLng2 -> {
        // The query is always null here.
        val coordinates = CoordinatesSearchIntent(state.lat, state.lng, null)
        fragment.viewModel.handleIntent(coordinates)
      }
    }
  }
}
