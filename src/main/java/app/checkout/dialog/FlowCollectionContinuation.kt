/*
 * Collects the scroll state's interaction flow and hands each interaction to CloseSessionSuspend,
 * which is built with the focus manager. Because of collectLatest, a new interaction cancels any
 * handler call still running.
 */
package app.checkout.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FlowCollectionContinuation(
    private val sessionHolder: ScrollState,
    private val eventCollector: FocusManager,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sessionHolder.interactionSource.interactions.collectLatest(
            CloseSessionSuspend(eventCollector)
        )
    }
}
