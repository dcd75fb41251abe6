package app.checkout2

import app.consent.OptStatus
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus

/**
 * Opts the customer in or out of the collectables offer of the order summary.
 */
interface CheckoutFlow {
    suspend fun startCheckoutFlow(
        segmentId: String,
        collectableName: String,
        optStatus: OptStatus
    ): Result<UpdateCollectablesOptStatus>
}
