/*
 * Suspends in collectEach over flow, with a ResetOffsetCoroutine built from state and null as the
 * collector.
 */
package app.checkout.ui

import flows.collectEach
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.lazy.LazyListState

suspend fun flowCollectSuspend(
    flow: Flow<*>,
    state: LazyListState,
): Unit {
    collectEach(flow, ResetOffsetCoroutine(state, null))
}
