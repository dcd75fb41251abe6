/*
 * Handles two fragment actions, chosen by actionId. Id 0 reloads the store screen: it shows the
 * empty state, takes the first store from the observed shopping method and the first location, and
 * searches for that store. On success it applies the in-store shopping method off the main thread,
 * then fills the message, search text, trading hours, screen state and marker LiveData. On failure
 * it moves to the idle state. Any other id reads the contact-us deeplink string and passes it with
 * the fragment to a_2.o2.
 */
package app.mystore

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.shopping.flow.IndexedFlow
import analytics.storefinder.StoreDetailsErrorAnalyticsEvent
import app.locationtracking.LatLng2
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.mystore.ui.MyStoreFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyStoreAction(
    val fragment: MyStoreFragment,
    val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.screenStateLiveData.value = EmptyStoreState.INSTANCE
                viewModel.viewModelScope.launch {
                    val firstValue = IndexedFlow(
                        IndexedFlow(
                            viewModel.brateNixUseCase.observeBrateNix(),
                            19,
                        ),
                        20,
                    ).first() as Store
                    // A location that is not a LatLng2 becomes null, and the search then gets null
                    // latitude and longitude.
                    val pair = viewModel.locationProvider.locationFlow.first() as? LatLng2
                    val storeResult = viewModel.fetchStoresUseCase.searchStores(
                        firstValue.storeId,
                        "${firstValue.brandId}",
                        pair?.lat,
                        pair?.lng
                    )
                    val throwable: Throwable? = storeResult.exceptionOrNull()
                    if (throwable == null) {
                        val store2 = storeResult.getOrNull() as Store
                        viewModel.viewModelScope.launch {
                            // Only the in-store action runs on Dispatchers.Default. The LiveData
                            // writes after it run back on the view model scope's dispatcher, once
                            // that action has returned.
                            withContext(Dispatchers.Default) {
                                SetInstoreBrateNixAction(viewModel, store2, null).invoke(this, null)
                            }
                            store2.distance?.let { viewModel.messageLiveData.value = it }
                            viewModel.searchTextLiveData.value = a_2.a1(store2)
                            viewModel.stateMapLiveData.value = viewModel.storeDetailsViewModel.buildTradingHours(store2)
                            viewModel.screenStateLiveData.value = ErrorStoreState.INSTANCE
                            // The map marker for the loaded store; none when it has no coordinates.
                            StoreDetailsSaver(viewModel, store2).run()?.let { viewModel.eventLiveData.value = it }
                        }
                    } else {
                        val state = viewModel.screenStateLiveData.value
                        // The error event is tracked only when the screen was not already idle, so
                        // repeated failures while idle record it once.
                        if (state !is IdleStoreState) {
                            viewModel.trackingAnalytics.trackAction(StoreDetailsErrorAnalyticsEvent())
                        }
                        viewModel.screenStateLiveData.value = IdleStoreState.INSTANCE
                    }
                }
            }
            else -> {
                val string = fragment.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(fragment, string)
            }
        }
    }
}
