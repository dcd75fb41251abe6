package app.checkout7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Continue to the order summary: reports the picks, then reserves them.
 */
class CheckoutSummaryTask(private val viewModel: CheckoutViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContinueToOrderSummaryEvent(viewModel).invoke()
        ReserveCheckoutEffect(viewModel).invoke()
    }
}
