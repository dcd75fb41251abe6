package app.checkout2

import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.firstOrNull
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

/**
 * Same shape as the checkout and update coroutines, except it ends in fetchCheckoutOrder.
 * CheckoutCoordinator runs it on the io dispatcher.
 */
internal class BrateNixQuoteCoroutine(
    private val owner: CheckoutCoordinator,
    private val storeId: String,
    private val itemId: String
) {

    suspend fun run(): Result<CheckoutUpdateSummary> {
        val method: BrateNix? = (
            owner.brateNixUseCase
                .observeBrateNix().firstOrNull()
        )
        val methodName = method?.let { it.methodId }

        // A missing method or a null methodId gives InvalidBrateNixException with no
        // repository call. Otherwise the repository Result passes through as is.
        return if (method != null && methodName != null) {
            owner.checkoutRepository.fetchCheckoutOrder(methodName, storeId, itemId)
        } else {
            Result.failure(InvalidBrateNixException())
        }
    }
}
