package app.onboarding2

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ui.model.StoreSearchViewState
import app.ui.model.UIModelStoreItem
import app.ui.model.UIModelSuburbItem
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The onboarding store search screen's actions on [SearchViewModel]. onTextCleared,
 * onConfirmClicked and trackNearestStoreScreen carry the bodies of OnboardingFunctionRef ids 0 to 2.
 */
private val SearchViewModel.state: StoreSearchViewState
    get() = searchState.value as StoreSearchViewState

// Clearing the text also drops both suggestion lists, so no results remain for the empty query.
fun SearchViewModel.onTextCleared() = searchState.update {
    (it as StoreSearchViewState).copy(searchText = "", suburbSuggestions = null, storeSuggestions = null)
}

// Each typed query replaces the suburb suggestions.
fun SearchViewModel.onSearchTextChanged(query: String) {
    searchState.update { (it as StoreSearchViewState).copy(searchText = query) }
    viewModelScope.launch { getSuburbs(query) }
}

// Picking a suburb copies its text into the query, clears both lists and loads the stores near it.
fun SearchViewModel.onSuburbSelected(suburb: UIModelSuburbItem) {
    searchState.update {
        (it as StoreSearchViewState).copy(
            searchText = suburb.text,
            suburbSuggestions = null,
            storeSuggestions = null,
            selectedLocation = null,
            isLoadingStoreList = true,
        )
    }
    // Missing coordinates become 0.0, so the store search still runs.
    val latitude = suburb.locality.latitude ?: 0.0
    val longitude = suburb.locality.longitude ?: 0.0
    viewModelScope.launch { getNearbyStores(latitude, longitude) }
}

fun SearchViewModel.onStoreSelected(store: UIModelStoreItem) = searchState.update {
    (it as StoreSearchViewState).copy(selectedLocation = store.cncLocation)
}

fun SearchViewModel.onConfirmClicked() {
    // With no selected location, nothing is tracked and no store is selected.
    state.selectedLocation?.let { location ->
        val velraLix = BrateNix.VelraLix(location)
        val activeStore = velraLix.storeId
        // The event is tracked before the selection is launched, so it is sent even if the
        // selection later fails.
        trackingAnalytics.analytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:guest:nearest-store:confirm",
                mapOf("colesapp.dim.activeStore" to activeStore),
            ),
        )
        // The storage writes and navigation in velraLixSelect run on the io dispatcher, not the
        // caller's thread.
        viewModelScope.launch(dispatcherProvider.io) {
            velraLixSelect(velraLix)
        }
    }
}

fun SearchViewModel.trackNearestStoreScreen() = trackingAnalytics.analytics.trackEvent(
    AnalyticsData(AnalyticsKind.STATE, "colesapp:guest:nearest-store", null),
)
