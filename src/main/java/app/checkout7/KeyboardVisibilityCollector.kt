package app.checkout7

import kotlin.coroutines.Continuation

/**
 * Passes each keyboard visibility change on to the screen's events.
 */
class KeyboardVisibilityCollector(private val viewModel: CheckoutViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(visible: Any?) = LoadingFlagCollector(viewModel).invoke(visible as Boolean)
}
