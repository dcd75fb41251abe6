/*
 * Sends Cancel; the handler passes a true result, then pops back.
 */
package app.trolley.checkout

class ShowThirdActionCoroutine(@JvmField val viewModel: CheckoutErrorReviewViewModel) {
    suspend fun run() { viewModel.reserveChannel.send(NoArgNavigation.Cancel) }
}
