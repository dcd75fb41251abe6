/*
 * Connects the activation store's error stream to an ActivateSelectedErrorCollector for one
 * selected offer id.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.repository.store.DataStore

private class ActivateSelectedErrorWatcher(
    private val dataStore: DataStore<ActivateOfferResult, ActivateOfferRequestDto>,
    private val viewModel: OffersViewModel,
    private val selectedOfferId: String
) {
    /**
     * Suspends while collecting watchError() and returns only when that flow completes or the
     * coroutine is cancelled.
     */
    suspend fun run() {
        dataStore.watchError().collect(
            ActivateSelectedErrorCollector(
                viewModel,
                selectedOfferId
            )
        )
    }
}
