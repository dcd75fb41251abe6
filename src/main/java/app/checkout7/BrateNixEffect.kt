/*
 * A suspend callback that asks the view model's header helper to resolve one chosen fulfilment
 * method.
 */
package app.checkout7

import app.shopping6.BrateNixType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BrateNixEffect(
    private val viewModel: CheckoutViewModel,
    private val method: BrateNixType
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CheckoutViewModel, method: BrateNixType, completion: Continuation<Any?>?) : this(viewModel, method)

    /**
     * The scope argument is ignored, so both entry points run the same resolution.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.brateNixHeaderHelper.resolveSelectedMethod(method)
    }
}
