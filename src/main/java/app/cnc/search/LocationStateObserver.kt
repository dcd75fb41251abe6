package app.cnc.search

import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import flowutils.firstValue
import kotlinx.coroutines.CoroutineScope
import location.LocationFound
import location.LocationPending
import location.LocationUnavailable

class LocationStateObserver(val fragment: CnCSearchResultFragment) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state = firstValue(fragment.viewModel.locationPlugin.locationState)
    // Unavailable sets the no-location fulfilment state, found searches near those coordinates,
    // and pending does nothing.
    when (state) {
      LocationUnavailable -> fragment.viewModel.fulfillmentState.l(NoLocationState)
      is LocationFound -> {
        // The third field is always null here.
        val coordinates = SearchCoordinates(state.latitude, state.longitude, null)
        fragment.viewModel.searchNear(coordinates)
      }
      LocationPending -> {}
    }
  }
}
