/*
 * Passes each event from the source's flow to the handler, with the given scope, until the flow
 * completes; the cast requires a RefreshEventFlowHolder.
 */
package app.pulltorefresh

import kotlinx.coroutines.CoroutineScope
import app.flow5.RefreshEventFlowHolder
import app.flow5.RefreshEventSource

internal suspend fun collectRefreshEvents(
    scope: CoroutineScope,
    source: RefreshEventSource,
    handler: RefreshEventHandler,
) {
    (source as RefreshEventFlowHolder).events.collect { event ->
        handler.handleEvent(event, scope)
    }
}
