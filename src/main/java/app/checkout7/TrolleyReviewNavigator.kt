package app.checkout7

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import app.init2.FacebookSdkBridge.createTrolleyReviewItem

class TrolleyReviewNavigator(private val trolley: CheckoutReserveTrolley, private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        // Suspends until eventChannel accepts the navigation event.
        viewModel.eventChannel.send(
            TrolleyReviewNavigate(createTrolleyReviewItem(trolley))
        )
    }
}
