/*
 * Forwards each boolean flag as a keyboard visibility event on the view model's event channel.
 */
package app.checkout7

class LoadingFlagCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(flag: Boolean) {
        viewModel.eventChannel.emit(KeyboardVisibility(flag))
    }
}
