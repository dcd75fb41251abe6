/*
 * Also sends Back, so dialog kinds 0 and 1 behave alike.
 */
package app.trolley.checkout

class ShowSecondActionCoroutine(@JvmField val viewModel: CheckoutErrorReviewViewModel) {
    suspend fun run() { viewModel.reserveChannel.send(NoArgNavigation.Back) }
}
