package components

import app.di.CoreComponent
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment

/**
 * The trolley review screen's component: the application graph, the screen and the reserved
 * trolley it reviews.
 */
class TrolleyReviewComponentImpl(
    val coreComponent: CoreComponent,
    val fragment: TrolleyReviewFragment,
    val trolleyReview: CheckoutReserveTrolley,
)
