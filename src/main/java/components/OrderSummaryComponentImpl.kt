package components

import app.di.CoreComponent
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment

/**
 * The order summary screen's component: the application graph, the screen, the summary it shows
 * and the substitution choices sent with the order.
 */
internal class OrderSummaryComponentImpl(
    val coreComponent: CoreComponent,
    val fragment: OrderSummaryFragment,
    val orderSummary: CheckoutOrderSummary,
    val substitutionInfo: TrolleyReviewSubstitutionInfo,
)
