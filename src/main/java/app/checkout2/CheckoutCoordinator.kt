/*
 * Runs the quote and promo-code checkout calls on the IO dispatcher from dispatcherProvider,
 * building a new BrateNix coroutine object for each call. Those objects receive this coordinator
 * and read checkoutRepository and brateNixUseCase from it, which is why both are public.
 */
package app.checkout2

import app.engine2.DispatcherProvider
import app.checkout6.CheckoutRepository
import app.galrinex.BrateNixUseCase
import kotlinx.coroutines.withContext
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

internal class CheckoutCoordinator(
    private val dispatcherProvider: DispatcherProvider,
    val checkoutRepository: CheckoutRepository,
    val brateNixUseCase: BrateNixUseCase
) : CheckoutPort {

    override suspend fun runCheckoutCall(storeId: String, itemId: String): Result<CheckoutUpdateSummary> =
        withContext(dispatcherProvider.io()) {
            BrateNixQuoteCoroutine(this@CheckoutCoordinator, storeId, itemId).run()
        }

    override suspend fun runCheckoutUpdate(storeId: String, itemId: String): Result<CheckoutUpdateSummary> =
        withContext(dispatcherProvider.io()) {
            BrateNixUpdateCoroutine(this@CheckoutCoordinator, storeId, itemId).run()
        }
}
