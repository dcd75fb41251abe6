package app.checkout2

import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

/**
 * Applies the customer's account credits to the order summary.
 */
interface CheckoutApplyUserCreditUseCase {
    suspend fun processCheckout(items: List<String>, storeId: String): Result<CheckoutUpdateSummary>
}
