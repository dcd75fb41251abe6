/*
 * Each authorization value it collects updates the guest state and then sends a request on
 * refreshRequests.
 */
package app.home

import kotlin.coroutines.Continuation

/**
 * Signing in reloads home for the member.
 */
class AuthorizationCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        viewModel.updateGuestState()
        viewModel.refreshRequests.send(Unit)
    }
}
