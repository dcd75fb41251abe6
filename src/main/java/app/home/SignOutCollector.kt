package app.home

import kotlin.coroutines.Continuation

/**
 * Signing out clears the order widget and reloads home for a guest.
 */
class SignOutCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.showOrders(emptyList())
        viewModel.showGuest()
        viewModel.refreshRequests.send(Unit)
    }
}
