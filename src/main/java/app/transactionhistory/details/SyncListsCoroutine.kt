package app.transactionhistory.details

import app.transactions.SimpleAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncListsCoroutine(
    val viewModel: TransactionDetailsViewModel,
    // Kept for the coroutine builder's call shape; not used.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The add-to-list sheet asked for a new list: opens the list properties screen, whose result
     * opens the sheet again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemsChannel.send(SimpleAction.CreateShoppingList)
    }
}
