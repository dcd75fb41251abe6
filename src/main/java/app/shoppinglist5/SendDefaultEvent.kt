/*
 * Sends PricesStatusObjects.idle on the view model's event channel and suspends while the channel
 * cannot accept it.
 */
package app.shoppinglist5

import kotlinx.coroutines.CoroutineScope

class SendDefaultEvent(private val viewModel: ShoppingListDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when {
            else -> viewModel.eventChannel.send(element = PricesStatusObjects.idle)
        }

    }
}
