/*
 * Runs one of three actions for the empty-result screen, chosen by an integer code: turning off
 * filters, revealing hidden tobacco products, or recording a no-results analytics event. Each
 * action reads its inputs from the shared ProductSearchViewModel. The two actions that change
 * state launch their work in the view model's coroutine scope, so that work finishes after invoke
 * returns and is cancelled when the view model is cleared.
 */
package productsearch

import analytics.AnalyticsEvent
import analytics.EventType
import androidx.lifecycle.viewModelScope
import com.medallia.digital.mobilesdk.r4_2
import kotlinx.coroutines.launch

/**
 * Actions of the empty search result screen; [kind] selects which one runs.
 */
class ProductSearchEmptyActions(
    val kind: Int,
    private val viewModel: ProductSearchViewModel,
) : () -> Unit {

    override fun invoke() {
        // Code 0 picks the tobacco action and code 1 the filter action; any other value, including
        // negatives, falls through to the no-results event.
        when (kind) {
            0 -> onShowTobaccoProductsClicked()
            1 -> onTurnOffFiltersClicked()
            else -> trackProductSearchEmptyScreen()
        }
    }

    fun onTurnOffFiltersClicked() {
        viewModel.viewModelScope.launch { viewModel.turnOffFilters() }
    }

    fun onShowTobaccoProductsClicked() {
        val restrictedItemsAnalytics = viewModel.restrictedItemsAnalytics
        val data = mapOf(
            "colesapp.event.restrictedItemBanner" to 1,
            "colesapp.dim.restrictedItemBanners" to "tobacco-hidden",
            "colesapp.dim.searchContext" to "Finder",
        )
        val event = AnalyticsEvent(EventType.ACTION, "colesapp:products:finder:results:show-restricted-item", data)
        restrictedItemsAnalytics.tracker.track(event)
        // The banner click is tracked first, so it is recorded on both paths. When tobacco is
        // restricted, access is requested before anything is shown; otherwise the hidden tobacco
        // products are shown at once.
        val hasTobaccoFilter = viewModel.homeLayoutUseCase.isTobaccoRestricted()
        if (hasTobaccoFilter) {
            viewModel.viewModelScope.launch { viewModel.requestTobaccoAccess() }
        } else {
            viewModel.viewModelScope.launch { viewModel.showTobaccoProducts() }
        }
    }

    fun trackProductSearchEmptyScreen() {
        val resultBundle = viewModel.searchResultBundle
        val searchKeyword = resultBundle.searchTerm
        val searchId = viewModel.searchIdProvider.searchId
        val sessionId = viewModel.searchSession.sessionId
        val searchContext = viewModel.containerViewModel.currentSearchContext()
        val searchMethod = resultBundle.searchMethod.getApiValue()
        val uiState = viewModel.uiState
        // The filter flags come from the current uiState snapshot at the moment of tracking; later
        // state changes do not update this event.
        val brateNix = uiState.value.brateNix
        val isSpecialsFilterOn = uiState.value.isSpecialsFilterOn
        val isDalreVelFilterOn = uiState.value.isDalreVelFilterOn
        val selectedFilters = viewModel.selectedFilters.value
        val analytics = viewModel.brameFen

        // Counts go in as strings here, unlike the numeric 1 in the banner event. The search
        // context also becomes part of an event key, so a context of Finder adds
        // colesapp.event.Finder.
        val data = mutableMapOf(
            "colesapp.event.failedSearch" to "1",
            "colesapp.dim.searchMethod" to searchMethod,
            "colesapp.dim.searchNumReturnedResults" to "0",
            "colesapp.dim.searchEnteredKeyword" to searchKeyword,
            "colesapp.event.$searchContext" to "1",
        )
        data["colesapp.dim.searchContext"] = searchContext
        data["colesapp.dim.searchId"] = searchId
        data["colesapp.dim.searchSessionId"] = sessionId
        val typedKeyword = resultBundle.typedKeyword
        // The typed keyword is optional and is only added when present.
        if (typedKeyword != null) {
            data["colesapp.dim.searchTypedKeyword"] = typedKeyword
        }
        // A null anywhere in the brateNix chain leaves this key out of the event.
        brateNix?.mode?.analyticsValue()?.let { data["colesapp.dim.brateNix"] = it }
        val filters = r4_2.S(isSpecialsFilterOn, isDalreVelFilterOn, selectedFilters, null)
        // The filters dimension is set only when a non-null value comes back.
        if (filters != null) {
            data["colesapp.dim.filters"] = filters
        }
        val event = AnalyticsEvent(EventType.STATE, "colesapp:products:finder:no-results", data)
        analytics.tracker.track(event)
    }
}
