package ixbetor

import app.shoppinglists.CountProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

/**
 * @param scrollState pager state
 * @param maxOffset value handed to the collector
 * @param zoomState zoom scale state
 * @param panX horizontal pan state
 * @param panY vertical pan state
 */
suspend fun ZoomStateCollectContinuation(
    scrollState: PagerState,
    maxOffset: Float,
    zoomState: MutableFloatState,
    panX: MutableFloatState,
    panY: MutableFloatState,
) {
    // Same pattern as FlowCollectContinuation, but with selector 4. Every emission goes to
    // ZoomToggleCollector together with maxOffset and the scale and pan states, so collection
    // suspends this call until the flow ends.
    val it = CountProvider(scrollState, 4)
    val flow = snapshotFlow(it)
    flow.collect(
        ZoomToggleCollector(
            maxOffset,
            zoomState,
            panX,
            panY,
        )
    )
}
