package ixbetor

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import w40.FloatRange as ClosedFloatRange

/**
 * Hands ZoomGestureContinuation to awaitEachGesture as its per-gesture block.
 * Every call receives the same state holders, so scale and offsets carry over between gestures.
 * initialPage is fixed for this detector.
 */
suspend fun ZoomGestureDetectorContinuation(
    pointerInputScope: PointerInputScope,
    minScale: Float,
    maxScale: Float,
    initialPage: Int,
    pagerState: PagerState,
    zoomScale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    sizeState: MutableState<Size>,
    offsetXBounds: MutableState<ClosedFloatRange>,
    offsetYBounds: MutableState<ClosedFloatRange>,
) {
    pointerInputScope.awaitEachGesture {
        ZoomGestureContinuation(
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
