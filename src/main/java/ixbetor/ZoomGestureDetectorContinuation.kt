package ixbetor

import app.reflect.CoroutineLauncher
import app.ui.compose3.BaseRequestManager
import app.ui.compose3.MutableIntState
import geometry.PackedSize
import pager.ImageCarouselActions
import pointer.PointerInputScope
import ranges.ClosedFloatRange

/**
 * Hands ZoomGestureContinuation to CoroutineLauncher.awaitEachGesture as its per-gesture block.
 * Every call receives the same state holders, so scale and offsets carry over between gestures.
 * initialPage is fixed for this detector.
 */
suspend fun ZoomGestureDetectorContinuation(
    pointerInputScope: PointerInputScope,
    minScale: Float,
    maxScale: Float,
    initialPage: Int,
    pagerState: ImageCarouselActions,
    zoomScale: BaseRequestManager,
    offsetX: BaseRequestManager,
    offsetY: BaseRequestManager,
    sizeState: MutableIntState<PackedSize>,
    offsetXBounds: MutableIntState<ClosedFloatRange>,
    offsetYBounds: MutableIntState<ClosedFloatRange>,
) {
    CoroutineLauncher.awaitEachGesture(pointerInputScope) { scope ->
        ZoomGestureContinuation(
            scope,
            minScale,
            maxScale,
            initialPage,
            pagerState,
            zoomScale,
            offsetX,
            offsetY,
            sizeState,
            offsetXBounds,
            offsetYBounds,
        )
    }
}
