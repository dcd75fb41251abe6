/*
 * Connects the hide store's result stream to a HideOfferSelectedCollector, passing along the offer
 * to show and the shared tracking flag.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.repository.store.DataStore
import kotlin.jvm.internal.Ref

private class HideOfferSelectedWatcher(
    private val dataStore: DataStore<NoData, HideOfferRequestDto>,
    private val viewModel: OffersViewModel,
    private val isTracked: Ref.BooleanRef,
    private val offerId: String,
    private val offer: Offer
) {
    /**
     * The collector gets the same isTracked reference, so the hide event is recorded at most once
     * across every emission this run collects.
     */
    suspend fun run() {
        dataStore.watch().collect(
            HideOfferSelectedCollector(
                viewModel,
                isTracked,
                offerId,
                offer
            )
        )
    }
}
