package app.checkout2

import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.firstOrNull
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary

/**
 * Holds no dispatcher of its own. CheckoutInteractorImpl runs it inside withContext on the io
 * dispatcher.
 */
internal class BrateNixCheckoutCoroutine(
    private val checkoutOwner: CheckoutInteractorImpl,
    private val storeId: String,
    private val items: List<String>
) {

    suspend fun run(): Result<CheckoutUpdateSummary> {
        val method: BrateNix? = (
            checkoutOwner.brateNixUseCase
                .observeBrateNix().firstOrNull()
        )
        val methodName = method?.let { it.methodId }

        // Needs both a current method and its methodId. Otherwise it fails with
        // InvalidBrateNixException without calling the repository, whose Result is otherwise
        // returned unchanged.
        return if (method != null && methodName != null) {
            checkoutOwner.checkoutRepository.applyUserCredit(methodName, storeId, items)
        } else {
            Result.failure(InvalidBrateNixException())
        }
    }
}
