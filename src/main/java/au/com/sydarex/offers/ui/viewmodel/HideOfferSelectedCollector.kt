/*
 * Handles emissions from the hide-offer store: each one writes the given offer into activeOffer,
 * and the first emission holding a value records a single hide event.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HideOfferSelectedCollector(
    private val viewModel: OffersViewModel,
    private val isTracked: Ref.BooleanRef,
    private val offerId: String,
    private val offer: Offer
) : FlowCollector<ObjectWrapper<NoData>> {
    override suspend fun emit(value: ObjectWrapper<NoData>) {
        // This update also runs for empty wrappers, so activeOffer is set even when no value came
        // back.
        viewModel._uiState.update {
            it.copy(
                activeOffer = offer
            )
        }
        // isTracked is a shared mutable flag, so the event fires at most once for all holders of
        // that Ref; two value emissions track once, because the second sees element true.
        if (value.toSomeOrNull() != null && !isTracked.element) {
            isTracked.element = true
            viewModel.trackHideOfferEvent(SydarexOffersContract.OfferId(offerId))
        }
    }
}
