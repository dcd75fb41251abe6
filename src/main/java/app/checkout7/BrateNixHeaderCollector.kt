package app.checkout7

import kotlin.coroutines.Continuation

/**
 * Passes each navigation event of the shopping method header on to the screen's events.
 */
class BrateNixHeaderCollector(private val viewModel: CheckoutViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = CheckoutEventCollector(viewModel).invoke(event as CheckoutUiEvent)
}
