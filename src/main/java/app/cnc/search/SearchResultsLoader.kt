package app.cnc.search

import collectors.ViewModelFlowTransformer
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem
import kotlinx.coroutines.CoroutineScope
import app.locations.ResultLimit

/**
 * Searches click and collect results for the search bundle of the view model and collects them.
 */
class SearchResultsLoader(
    val viewModel: SearchViewModel,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val filter: ResultLimit,
    val lowerBound: Double?,
    val upperBound: Double?,
    val query: String,
  ) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The search bundle must be a Search bundle, or this cast throws.
    val search = viewModel.searchBundle as CnCSearchResultNavigationItem.CnCSearchResultsBundle.Search
    // Coordinates are sent as decimal strings, so -33.87 becomes "-33.87". Collecting suspends
    // until the flow ends.
    viewModel.cnCSearchUseCase.searchFulfillmentOptions(
      latitude.toString(), longitude.toString(), radius, search.searchType, filter, lowerBound, upperBound
    ).collect(
      ViewModelFlowTransformer(viewModel, 7, query)
    )
  }
}
