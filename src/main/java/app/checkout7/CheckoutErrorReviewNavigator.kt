/*
 * Posts an error-review navigation event to the view model's event channel, built from the stored
 * reserve info and reserve with the remaining arguments fixed at false and null.
 */
package app.checkout7

import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo

class CheckoutErrorReviewNavigator(private val info: CheckoutReserveInfo, private val reserve: CheckoutReserve, private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(
            ErrorReviewNavigate(
                createErrorReviewNavigationItem(info, reserve, false, null, null)
            )
        )
    }
}
