/*
 * Builds an order-summary navigation item whose extras hold the returned summary and the
 * substitution request under two bundle keys, and sends it as NavigateEvent on the view model's
 * event channel. TrolleyReviewUiHandler's event branch then passes the item's request code, extras
 * and params to fragment navigation.
 */
package app.trolley.review

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryNavigationItem
import kotlinx.coroutines.CoroutineScope

class NavigateOrderSummaryLambda(
    private val summary: CheckoutOrderSummary,
    private val substitutionInfo: TrolleyReviewSubstitutionInfo,
    private val viewModel: TrolleyReviewViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val navigationItem = OrderSummaryNavigationItem(a_2.K0(Pair("BUNDLE_KEY_ORDER_SUMMARY", summary), Pair("BUNDLE_KEY_ORDER_SUMMARY_REQUEST_BODY", substitutionInfo)))
        viewModel.eventChannel.send(NavigateEvent(navigationItem))
    }
}
