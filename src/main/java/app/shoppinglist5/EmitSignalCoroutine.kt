/*
 * Sends a single Unit into the given view model's signalChannel when run as a suspend function.
 */
package app.shoppinglist5

import kotlinx.coroutines.CoroutineScope

class EmitSignalCoroutine(
    private val shoppingListDetailsViewModel: ShoppingListDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shoppingListDetailsViewModel.signalChannel.send(Unit)
    }
}
