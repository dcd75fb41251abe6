/*
 * Emits a navigation dismiss event on the view model's event channel.
 */
package app.checkout7

class ClearStateEffect(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(DismissNavigation.INSTANCE)
    }
}
