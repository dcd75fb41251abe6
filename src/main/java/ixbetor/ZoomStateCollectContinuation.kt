package ixbetor

import app.shoppinglists.CountProvider
import app.ui.compose3.BaseRequestManager
import channels.ChannelFactory
import pager.ImageCarouselActions

/**
 * @param scrollState pager state
 * @param maxOffset value handed to the collector
 * @param zoomState zoom scale state
 * @param panX horizontal pan state
 * @param panY vertical pan state
 */
suspend fun ZoomStateCollectContinuation(
    scrollState: ImageCarouselActions,
    maxOffset: Float,
    zoomState: BaseRequestManager,
    panX: BaseRequestManager,
    panY: BaseRequestManager,
) {
    // Same pattern as FlowCollectContinuation, but with selector 4. Every emission goes to
    // ZoomToggleCollector together with maxOffset and the scale and pan states, so collection
    // suspends this call until the flow ends.
    val it = CountProvider(scrollState, 4)
    val flow = ChannelFactory.snapshotFlow(it)
    flow.collect(
        ZoomToggleCollector(
            maxOffset,
            zoomState,
            panX,
            panY,
        )
    )
}
