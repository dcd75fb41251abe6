/*
 * Searches for the store named in the navigation bundle, from the bundle's reference point. On
 * success it starts publishing the result; on failure it posts ErrorState and tracks an error
 * analytics event.
 */
package app.store.details

import analytics.storefinder.StoreDetailsErrorAnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import kotlinx.coroutines.launch

internal class LoadStoreDetailsJob(
    private val viewModel: StoreDetailsViewModel,
    private val bundle: StoreDetailNavigationItem.StoreDetailsBundle
) {

    suspend fun run() {

        val result =
            viewModel.fetchStoresUseCase.searchStores(
                bundle.storeId,
                bundle.brandId,
                bundle.pointOfReferenceLatitude,
                bundle.pointOfReferenceLongitude
            )

        if (result.exceptionOrNull() == null) {

            val output = result.getOrThrow()

            // Publishing is launched in viewModelScope and not joined, so run returns before it
            // finishes, and it is cancelled if the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                PublishStoreDetailsJob(viewModel, output).run()
            }

        } else {

            viewModel.navigationEvents.postValue(
                ErrorState.INSTANCE
            )

            val event =
                StoreDetailsErrorAnalyticsEvent()

            viewModel.trackingAnalytics.trackAction(
                event
            )

        }

    }

}
