/*
 * Builds a trolley review navigation item from the reserved trolley and sends it, wrapped in
 * TrolleyReviewNavigate, to the view model's reserve channel; the send may suspend until the
 * channel accepts it.
 */
package app.trolley.checkout

import app.checkout7.createTrolleyReviewItem
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import kotlinx.coroutines.CoroutineScope

class NavigateToReviewCoroutine(
    private val checkoutReserveTrolley: CheckoutReserveTrolley,
    private val checkoutErrorReviewViewModel: CheckoutErrorReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigationItem = createTrolleyReviewItem(checkoutReserveTrolley)
        checkoutErrorReviewViewModel.reserveChannel.send(TrolleyReviewNavigate(navigationItem))
    }
}
