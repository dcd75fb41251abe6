package app.coroutine.delegate

import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary

/**
 * Sends the substitution choices of the trolley review and returns the new order summary.
 */
interface TrolleyReviewSubstitutionUseCase {
    suspend fun updateSubstitution(
        orderId: String,
        substitutionInfo: TrolleyReviewSubstitutionInfo
    ): Result<CheckoutOrderSummary>
}
