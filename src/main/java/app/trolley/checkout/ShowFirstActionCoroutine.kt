/*
 * Sends Back on reserveChannel; the event handler then navigates up.
 */
package app.trolley.checkout

class ShowFirstActionCoroutine(@JvmField val viewModel: CheckoutErrorReviewViewModel) {
    suspend fun run() { viewModel.reserveChannel.send(NoArgNavigation.Back) }
}
