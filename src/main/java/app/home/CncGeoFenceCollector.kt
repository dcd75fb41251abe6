package app.home

import kotlin.coroutines.Continuation

/**
 * Arriving at or leaving a click and collect store refreshes home, so the order widget shows
 * the arrival buttons.
 */
class CncGeoFenceCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.refreshRequests.send(Unit)
    }
}
