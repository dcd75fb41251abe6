package app.checkout7

import app.shopping6.AvailableBrateNix
import kotlin.coroutines.Continuation

/**
 * Hands each list of available methods to the selection: the active one while nothing is selected,
 * or the method that the user was sent to set up once it is available.
 */
class AvailableMethodsTransform(private val owner: CheckoutBrateNix, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) = SelectedSlotEmitter(owner).onAvailableMethods(value as List<AvailableBrateNix>)
}
