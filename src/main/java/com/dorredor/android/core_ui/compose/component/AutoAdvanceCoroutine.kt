package com.dorredor.android.core_ui.compose.component

import d1.CartCallbacks
import d1.Resettable
import kotlinx.coroutines.delay

// On the last segment: notify, wait a second, then reset.
suspend fun autoAdvanceCoroutine(
    index: Int,
    totalSegments: Int,
    callbacks: CartCallbacks,
    resetTarget: Resettable
) {
    // Every other index does nothing, including values outside the range of segments.
    if (index == totalSegments - 1) {
        callbacks.trigger()
        delay(1000L)
        Resettable.reset(resetTarget)
    }
}
