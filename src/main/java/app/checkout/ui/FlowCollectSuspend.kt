package app.checkout.ui

import flows.collectEach
import kotlinx.coroutines.flow.Flow
import app.lazylayout.c0_2

suspend fun flowCollectSuspend(
    flow: Flow<*>,
    state: c0_2,
): Unit {
    // Suspends while collectEach runs, with each collector wrapping state.
    collectEach(flow, ResetOffsetCoroutine(state, null))
}
