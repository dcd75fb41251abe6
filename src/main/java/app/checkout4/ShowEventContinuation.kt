/*
 * Emits the second simple event on the view model's event stream.
 */
package app.checkout4

suspend fun showEventContinuation(viewModel: OrderSummaryViewModel) {
    viewModel.events.emit(
        SimpleEvent.second
    )
}
