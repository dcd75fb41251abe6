package p2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Whether the zoom pager may be swiped: always while the image is not zoomed in; while zoomed,
 * only once the image is panned to a horizontal edge. [kind] names the compiled lambda and is not
 * used.
 */
fun ScrollEnabledCondition(
    images: List<*>,
    pagerState: PagerState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    horizontalBounds: MutableState<ClosedFloatingPointRange<Float>>,
    kind: Int,
): () -> Boolean = {
    val bounds = horizontalBounds.value
    images.size > 1 &&
        (scale.floatValue <= 1f || offsetX.floatValue <= bounds.start || offsetX.floatValue >= bounds.endInclusive)
}
