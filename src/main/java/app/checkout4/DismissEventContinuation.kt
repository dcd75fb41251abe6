/*
 * Emits the first simple event on the view model's event stream.
 */
package app.checkout4

suspend fun dismissEventContinuation(viewModel: OrderSummaryViewModel) {
    viewModel.events.emit(SimpleEvent.first)
}
