/*
 * Serves as one callable for six onboarding callbacks, each casting the receiver and argument to
 * the types its case expects. Cases 0 and 1 navigate a fragment. Cases 2 to 5 update a
 * StoreSearchViewModel's uiState for typed query text, a picked suburb, a picked store and the
 * device location. Cases 2 and 3 also launch a search coroutine in viewModelScope. The result is
 * always Unit.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.store.search.suggestions.Locality
import com.dorredor.android.core_navigation.NavigationItem
import com.dorredor.android.onboarding.ui.OnboardingBrateNixSelectionFragment
import com.dorredor.android.onboarding.ui.OnboardingSplashFragment
import app.ui.model.DeviceLocationInfo
import app.ui.model.UIModelStoreItem
import app.ui.model.UIModelSuburbItem
import com.dorredor.android.onboarding.ui.onboarding_flow.LaunchActivity
import com.dorredor.android.onboarding.ui.onboarding_flow.NavigateToDestination
import com.dorredor.android.onboarding.ui.onboarding_flow.OnboardingFlowNavigation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.navigate

class OnboardingFunctionReference(
    private val kind: Int,
    private val receiver: Any
) : Function1<Any, Any?> {
    // The kind selects which receiver function this reference stands for.
    override fun invoke(p0: Any): Any? {
        // A receiver or argument of the wrong type throws ClassCastException; every kind above 4
        // takes the device location case.
        when (kind) {
            0 -> {
                val item = p0 as NavigationItem
                val fragment = receiver as OnboardingBrateNixSelectionFragment
                // Unlike case 1, this passes the item's own navOptions.
                fragment.navigate(item.destinationId, item.arguments, item.navOptions)
            }
            1 -> {
                val navigation = p0 as OnboardingFlowNavigation
                val fragment: Fragment = receiver as OnboardingSplashFragment
                // A navigation that is neither subtype does nothing.
                if (navigation is NavigateToDestination) {
                    val item = navigation.item
                    fragment.navigate(item.destinationId, item.arguments, null)
                } else if (navigation is LaunchActivity) {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.startActivity(navigation.target.intent)
                        activity.finish()
                    }
                }
            }
            2 -> {
                val query = p0 as String
                val viewModel = receiver as StoreSearchViewModel
                // Setting suburbs to null drops the previous query's suggestions before the search
                // for the new query is launched.
                viewModel.uiState.update { it.copy(query = query, suburbs = null) }
                viewModel.viewModelScope.launch { SearchSuburbsCoroutine(viewModel, query)() }
            }
            3 -> {
                val suburb = p0 as UIModelSuburbItem
                val viewModel = receiver as StoreSearchViewModel
                // Picking a suburb puts its name in the query and clears both result lists.
                viewModel.uiState.update { it.copy(query = suburb.name, stores = null, suburbs = null) }
                val locality = suburb.locality
                // A missing coordinate becomes 0.0, so a locality with neither one is searched at
                // 0.0, 0.0.
                val latitude = locality.latitude ?: 0.0
                val longitude = locality.longitude ?: 0.0
                // isLoading is set in its own update before the store search is launched.
                viewModel.uiState.update { it.copy(isLoading = true) }
                viewModel.viewModelScope.launch { SearchStoresCoroutine(viewModel, latitude, longitude)() }
            }
            4 -> {
                val store = p0 as UIModelStoreItem
                val viewModel = receiver as StoreSearchViewModel
                // Only the selected store changes; query and lists are kept.
                viewModel.uiState.update { it.copy(selectedStore = store.store) }
            }
            else -> {
                val info = p0 as DeviceLocationInfo
                val viewModel = receiver as StoreSearchViewModel
                // The device location becomes the locality; the query is emptied and both result
                // lists are cleared.
                val locality = Locality(info.latitude, info.longitude, info.suburb, info.state, info.postcode)
                viewModel.uiState.update {
                    it.copy(query = "", locality = locality, stores = null, suburbs = null)
                }
            }
        }
        return Unit
    }
}
