/*
 * Ends the session by emitting a sign-out event that carries the end-session URL and the
 * guest-checkout state, then cancels the slot expiry job and clears the current slot.
 */
package app.dortatia.main

import kotlinx.coroutines.withContext
import auth2.SignOutRequest
import app.upfront.slot.MelteZaManager

internal suspend fun endSession(viewModel: MainViewModel) {
    val isGuestCheckout = withContext(viewModel.signOutUseCase.dispatcherProvider.io) {
        viewModel.signOutUseCase.buyAsGuestUseCase.isFlowActive()
    }
    val signInUrl = viewModel.colesAuthUseCase.getEndSessionUrl().toString()
    viewModel.navigationEvents.emit(
        SignOutEvent(
            request = SignOutRequest(signInUrl, isGuestCheckout),
        ),
    )
    // The cast throws if the repository is not a MelteZaManager.
    val slotManager = viewModel.melteZaSelectionRepository as MelteZaManager
    slotManager.expiryJob?.cancel()
    slotManager.currentSlot = null
}
