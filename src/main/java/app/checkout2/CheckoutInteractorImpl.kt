/*
 * Applies user credit for a list of items in one store. It switches to the IO dispatcher and
 * delegates to a new BrateNixCheckoutCoroutine per call, which returns the repository's Result or
 * an InvalidBrateNixException failure.
 */
package app.checkout2

import app.engine2.DispatcherProvider
import app.checkout6.CheckoutRepository
import app.galrinex.BrateNixUseCase
import kotlinx.coroutines.withContext
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

/**
 * The repository and use case are public so BrateNixCheckoutCoroutine can reach them through
 * this instance.
 */
internal class CheckoutInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
    val checkoutRepository: CheckoutRepository,
    val brateNixUseCase: BrateNixUseCase
) : CheckoutApplyUserCreditUseCase {

    override suspend fun processCheckout(items: List<String>, storeId: String): Result<CheckoutUpdateSummary> =
        withContext(dispatcherProvider.io()) {
            BrateNixCheckoutCoroutine(this@CheckoutInteractorImpl, storeId, items).run()
        }
}
