/*
 * Emits a trolley load event into the view model's pending events.
 */
package app.checkout7

import app.result.LoadTrolleyEvent

class CheckoutStateCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.pendingEvents.emit(LoadTrolleyEvent)
    }
}
