/*
 * Suspending job that resolves the loyalty card state for one layout slot and writes it back
 * through LoyaltyViewModel.updateLayoutItem, using the given position and the slot's item id. It
 * first checks the card repository for a linked card, then waits for the first activation status
 * and maps it to a card state. When the card is activated, its details come from a Loaded UI
 * state.
 */
package app.preview

import activation.Activated
import activation.ActivationPending
import activation.ActivationRequired
import carddetails.CardDetails
import cardstates.ActivatedCard
import cardstates.ActivationPendingCard
import cardstates.ActivationRequiredCard
import cardstates.UnavailableCard
import flowutils.FlowUtils
import kotlinx.coroutines.CoroutineScope
import slots.LayoutSlot

class ResultFetchCoroutine(
    private val viewModel: LoyaltyViewModel,
    private val position: Int,
    private val slot: LayoutSlot,
    private val retryable: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a linked card the slot shows the unlinked state
        if (viewModel.cardRepository.linkedCard() == null) {
            LoyaltyViewModel.updateLayoutItem(viewModel, position, UnavailableCard(CardStatus.Unlinked.description()), slot.item.id)
            return
        }
        // Only the first emitted status is used, and the coroutine suspends until that status
        // arrives.
        val result = FlowUtils.awaitFirst(viewModel.activationRepository.activationStatus())
        when (result) {
            is ActivationRequired -> {
                LoyaltyViewModel.updateLayoutItem(viewModel, position, ActivationRequiredCard(), slot.item.id)
            }
            is ActivationPending -> {
                LoyaltyViewModel.updateLayoutItem(viewModel, position, ActivationPendingCard(), slot.item.id)
            }
            is Activated -> {
                val state = viewModel.uiState.value
                if (state is Loaded) {
                    LoyaltyViewModel.updateLayoutItem(viewModel, position, ActivatedCard(CardDetails(state.data)), slot.item.id)
                } else if (state is Loading || state is Failed) {
                    LoyaltyViewModel.updateLayoutItem(viewModel, position, UnavailableCard(CardStatus.InfoUnavailable.description()), slot.item.id)
                }
                // When retryable, the stored activation is cleared after an Activated or
                // unrecognised result, but never after Required or Pending.
                if (retryable) {
                    viewModel.activationRepository.clearActivation()
                }
            }
            else -> {
                LoyaltyViewModel.updateLayoutItem(viewModel, position, UnavailableCard(CardStatus.InfoUnavailable.description()), slot.item.id)
                if (retryable) {
                    viewModel.activationRepository.clearActivation()
                }
            }
        }
    }
}
