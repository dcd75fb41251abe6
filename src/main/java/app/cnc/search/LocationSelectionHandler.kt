package app.cnc.search

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

class LocationSelectionHandler(val viewModel: SearchViewModel, val source: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Source 0 gets a new fulfilment state and uses the current location. Any other source gets a
    // new location and uses the current fulfilment state.
    when (source) {
      0 -> {
        // Any state other than SelectedFulfillers, including null, sets the selected fulfiller to
        // null.
        val state = value as FulfillmentState?
        viewModel._selectedFulfiller.k(
          if (state is SelectedFulfillers) {
            SearchViewModel.getFulfillersForSelectedLocation(viewModel, viewModel.selectedCnCLocation.d() as CnCLocation?, state.fulfillers)
          } else {
            null
          }
        )
      }
      else -> {
        val location = value as CnCLocation?
        val state = viewModel.fulfillmentState.d() as FulfillmentState?
        viewModel._selectedFulfiller.k(
          if (state is SelectedFulfillers) {
            SearchViewModel.getFulfillersForSelectedLocation(viewModel, location, state.fulfillers)
          } else {
            null
          }
        )
      }
    }
  }
}
