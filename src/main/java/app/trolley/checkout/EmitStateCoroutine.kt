package app.trolley.checkout

import app.result.LoadTrolleyEvent

class EmitStateCoroutine(@JvmField val viewModel: CheckoutErrorReviewViewModel) {
    /**
     * Always sends LoadTrolleyEvent, whatever state the view model currently holds.
     */
    suspend fun run() { viewModel.errorChannel.send(LoadTrolleyEvent) }
}
