/*
 * Forwards each given UI event unchanged into the view model's event channel.
 */
package app.checkout7

class CheckoutEventCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(event: CheckoutUiEvent) {
        viewModel.eventChannel.send(event)
    }
}
