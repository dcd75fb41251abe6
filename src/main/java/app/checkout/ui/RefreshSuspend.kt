package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import app.lazylayout.g

/**
 * Suspends while LazyListState.g runs with state and zero.
 */
suspend fun refreshSuspend(
    state: LazyListState,
): Unit {
    LazyListState.g(state, 0)
}
