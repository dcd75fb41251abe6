package app.trolley.checkout

import auth.DefaultAuthUiState

class EmitStateCoroutine(@JvmField val viewModel: CheckoutErrorReviewViewModel) {
    /**
     * Always sends DefaultAuthUiState, whatever state the view model currently holds.
     */
    suspend fun run() { viewModel.errorChannel.send(DefaultAuthUiState) }
}
