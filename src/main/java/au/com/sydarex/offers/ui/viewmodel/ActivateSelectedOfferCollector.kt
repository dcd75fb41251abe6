/*
 * Applies activation results to the UI state: every emission sets the delayed-activation dialog
 * flag, and a wrapper that holds a result also records an activation event carrying its delayed
 * status.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActivateSelectedOfferCollector(
    private val viewModel: OffersViewModel,
    private val selectedOfferId: String
) : FlowCollector<ObjectWrapper<ActivateOfferResult>> {
    override suspend fun emit(value: ObjectWrapper<ActivateOfferResult>) {
        // An empty wrapper or a false activationDelayed gives false, so an empty emission clears a
        // dialog that an earlier delayed result had shown.
        val isActivationDelayed = value.toSomeOrNull()?.activationDelayed ?: false
        viewModel._uiState.update {
            it.copy(
                showOfferActivationDelayedDialog = isActivationDelayed
            )
        }
        // Only wrappers holding a result are tracked; for example, activationDelayed true sends
        // the event with isDelayed = true.
        if (value.toSomeOrNull() != null) {
            viewModel.trackOfferActivationEvent(SydarexOffersContract.OfferId(selectedOfferId), isDelayed = isActivationDelayed)
        }
    }
}
