package app.checkout7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the checkout details to be loaded again.
 */
class RefreshSlotsTask(private val viewModel: CheckoutViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.emit(Unit)
    }
}
