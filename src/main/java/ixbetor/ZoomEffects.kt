package ixbetor

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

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
