/*
 * Coroutine block that asks the view model to open a list's details by sending a
 * NavigateShoppingListDetails action, carrying the message, timestamp and duration, over
 * refreshChannel.
 */
package app.shoppinglists

import kotlinx.coroutines.CoroutineScope

class SendRequestEffect(
    private val viewModel: ShoppingListsViewModel,
    private val message: String,
    private val timestamp: Long,
    private val duration: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.refreshChannel.send(
            NavigateShoppingListDetails(message, timestamp, duration)
        )
    }
}
