/*
 * Builds the store's map marker on the default dispatcher, then posts the loaded state and sets
 * the trading hours and title.
 */
package app.store.details

import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.withContext

internal class PublishStoreDetailsJob(
    private val viewModel: StoreDetailsViewModel,
    private val store: Store
) {

    suspend fun run() {

        withContext(viewModel.dispatcherProvider.default) {
            BuildStoreMarkerJob(viewModel, store).run()
        }

        viewModel.navigationEvents.postValue(
            StoreLoadedState(store)
        )

        // Assigning value needs the main thread, which viewModelScope's launch supplies.
        viewModel.tradingHours.value =
            viewModel.buildTradingHours(store)

        viewModel.storeTitle.value =
            store.storeName

    }

}
