/*
 * Connects the hide store's error stream to a HideOfferSelectedErrorCollector for one offer id.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.repository.store.DataStore

private class HideOfferSelectedErrorWatcher(
    private val dataStore: DataStore<NoData, HideOfferRequestDto>,
    private val viewModel: OffersViewModel,
    private val offerId: String
) {
    /**
     * Suspends while collecting watchError() and returns only when that flow completes or the
     * coroutine is cancelled.
     */
    suspend fun run() {
        dataStore.watchError().collect(
            HideOfferSelectedErrorCollector(
                viewModel,
                offerId
            )
        )
    }
}
