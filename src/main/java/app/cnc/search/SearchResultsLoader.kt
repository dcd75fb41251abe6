/*
 * Runs one coordinate search through the use case and turns each emitted Result into view model
 * state. Coordinates go out as strings, and the expected brands come from the selected bundle. A
 * non-empty success publishes the results and records whether the current location is among them.
 * An empty success falls back to a text search on the query. A failure publishes the error state
 * and, for location or locality bundles, also sends a no-internet or a generic error event.
 */
package app.cnc.search

import app.clickcollect.analytics.ClickCollectErrorEvent
import app.clickcollect.analytics.ClickCollectNoInternetEvent
import app.clickcollect.analytics.SearchContextType
import app.collect.CnCLocationList
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch` as LocalitySearch
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch` as LocationSearch
import com.dorredor.android.core_models.base_repository.NetworkIOException
import kotlinx.coroutines.CoroutineScope
import app.locations.ResultLimit
import searchbundle.SearchBundleOptions
import app.analytics.AnalyticsTracker
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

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
    val query: String?,
  ) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The search bundle must be a locality or location search bundle, or this cast throws.
    val search = viewModel.selectedSearch as SearchBundleOptions
    viewModel.cnCSearchUseCase.search(
      latitude.toString(), longitude.toString(), radius, search.expectedBrands, filter, lowerBound, upperBound
    ).collect { outcome ->
      val error = outcome.exceptionOrNull()
      // exceptionOrNull is null only for a success, so getOrThrow below does not throw.
      if (error == null) {
        val locations = outcome.getOrThrow()
        if (locations.isEmpty()) {
          // A null query becomes an empty string, so the text search still runs.
          viewModel.searchForText(query ?: "")
        } else {
          viewModel.searchResults.value = ResultsState(CnCLocationList(locations))
          val activeId = (viewModel.locationFlow.value as CnCLocation?)?.id
          // This passes true when any returned location has the same id as the currently selected
          // location.
          viewModel.trackSelection(locations.any { it.id == activeId })
        }
      } else {
        viewModel.searchResults.value = ErrorState.INSTANCE
        // The state is set to failed even when there is no search bundle; only the analytics
        // event needs it.
        val event = when (val searchQuery = viewModel.selectedSearch) {
          is LocationSearch ->
            if (error is NetworkIOException) {
              // Nearby events carry no locality name or keyword.
              ClickCollectNoInternetEvent(SearchContextType.NEARBY, null, null, 6)
            } else {
              ClickCollectErrorEvent(SearchContextType.NEARBY, null, null, 6)
            }
          is LocalitySearch -> {
            // The suburb is null when the bundle holds no locality.
            val localityName = searchQuery.searchLocality?.suburb
            val keyword = searchQuery.typedTerm
            if (error is NetworkIOException) {
              ClickCollectNoInternetEvent(SearchContextType.KEYWORD, localityName, keyword, 0)
            } else {
              ClickCollectErrorEvent(SearchContextType.KEYWORD, localityName, keyword, 0)
            }
          }
          else -> null
        }
        // A bundle of any other kind leaves event null, so nothing is tracked.
        if (event != null) (viewModel.trackingAnalytics as AnalyticsTracker).trackAction(event)
      }
    }
  }
}
