package app.checkout2

import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

/**
 * Promo codes of the order summary: removing one (runCheckoutCall) and applying one
 * (runCheckoutUpdate) under the current shopping method.
 */
interface CheckoutPort {
    suspend fun runCheckoutCall(promoCode: String, orderId: String): Result<CheckoutUpdateSummary>

    suspend fun runCheckoutUpdate(orderId: String, promoCode: String): Result<CheckoutUpdateSummary>
}
