/*
 * Posts a trolley-review navigation event, built from the stored reserve trolley, to the view
 * model's event channel when invoked.
 */
package app.checkout7

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley

class TrolleyReviewNavigator(private val trolley: CheckoutReserveTrolley, private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(
            TrolleyReviewNavigate(createTrolleyReviewItem(trolley))
        )
    }
}
