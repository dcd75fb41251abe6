package ixbetor

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import w40.FloatRange

/**
 * The launched effects of the zoom pager, as the fragment builds them. The completion argument of
 * the compiled lambdas is always null and is not used.
 */
fun InitialPageEffect(pagerState: PagerState, currentPageState: MutableIntState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ScrollStateContinuation(pagerState, currentPageState) }

fun CurrentPageEffect(pagerState: PagerState, currentPageState: MutableIntState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { FlowCollectContinuation(pagerState, currentPageState) }

fun ZoomResetEffect(
    pagerState: PagerState,
    scaleOnReset: Float,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    completion: Any?,
): suspend CoroutineScope.() -> Unit =
    { ZoomStateCollectContinuation(pagerState, scaleOnReset, scale, offsetX, offsetY) }

/** The pointer input of one zoom pager page: pinch to scale and drag to pan within the bounds. */
fun ZoomGestureHandler(
    minScale: Float,
    maxScale: Float,
    page: Int,
    pagerState: PagerState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    sizeState: MutableState<Size>,
    offsetXBounds: MutableState<FloatRange>,
    offsetYBounds: MutableState<FloatRange>,
    completion: Any?,
): suspend PointerInputScope.() -> Unit =
    {
        ZoomGestureDetectorContinuation(
            this, minScale, maxScale, page, pagerState, scale, offsetX, offsetY, sizeState, offsetXBounds, offsetYBounds,
        )
    }
