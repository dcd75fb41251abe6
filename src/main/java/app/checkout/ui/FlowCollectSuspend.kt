package app.checkout.ui

import flows.collectEach
import kotlinx.coroutines.flow.h_2
import app.lazylayout.c0_2

suspend fun flowCollectSuspend(
    flow: h_2<*>,
    state: c0_2,
): Unit {
    // Suspends while collectEach runs, with each collector wrapping state.
    collectEach(flow, ResetOffsetCoroutine(state, null))
}
