package app.home

import kotlin.coroutines.Continuation

/**
 * A newly synced home layout reloads the home list.
 */
class HomeLayoutChangeCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(layout: Any?) {
        viewModel.refreshRequests.send(Unit)
    }
}
