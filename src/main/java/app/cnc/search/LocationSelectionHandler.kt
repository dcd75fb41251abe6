package app.cnc.search

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

class LocationSelectionHandler(val viewModel: SearchViewModel, val source: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Source 0 gets a new search state and uses the current location. Any other source gets a
    // new location and uses the current search state.
    when (source) {
      0 -> {
        // Any state other than ResultsState, including null, sets the merged list to null.
        val state = value as ConfigManager?
        viewModel.resultsMediator.value =
          if (state is ResultsState) {
            SearchViewModel.`access$mergeLocations`(viewModel, viewModel.locationFlow.value as CnCLocation?, state.results)
          } else {
            null
          }
      }
      else -> {
        val location = value as CnCLocation?
        val state = viewModel.searchResults.value as ConfigManager?
        viewModel.resultsMediator.value =
          if (state is ResultsState) {
            SearchViewModel.`access$mergeLocations`(viewModel, location, state.results)
          } else {
            null
          }
      }
    }
  }
}
