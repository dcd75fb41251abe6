/*
 * Applies a promo code for one store and item through the owner's checkout repository, using the
 * methodId of the current BrateNix. CheckoutCoordinator creates one of these per call and runs it
 * on its IO dispatcher.
 */
package app.checkout2

import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.firstOrNull
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

internal class BrateNixUpdateCoroutine(
    private val owner: CheckoutCoordinator,
    private val storeId: String,
    private val itemId: String
) {

    suspend fun run(): Result<CheckoutUpdateSummary> {
        // Only the first emitted value is read, and then collection stops. A flow that completes
        // without emitting yields null.
        val method: BrateNix? = (
            owner.brateNixUseCase
                .observeBrateNix().firstOrNull()
        )
        val methodName = method?.let { it.methodId }

        // A missing method or a null methodId fails early with InvalidBrateNixException.
        // Otherwise the applyPromoCode Result is returned unchanged.
        return if (method != null && methodName != null) {
            owner.checkoutRepository.applyPromoCode(methodName, storeId, itemId)
        } else {
            Result.failure(InvalidBrateNixException())
        }
    }
}
