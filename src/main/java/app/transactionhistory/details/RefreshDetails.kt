/*
 * Coroutine body that sends one TransactionDetailsEvent.REFRESH on the view model's events and
 * then finishes, reading no other state.
 */
package app.transactionhistory.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.transactions.TransactionDetailsEvent

class RefreshDetails(
    val viewModel: TransactionDetailsViewModel,
    // Kept for the coroutine builder's call shape; not used.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(TransactionDetailsEvent.REFRESH)
    }
}
