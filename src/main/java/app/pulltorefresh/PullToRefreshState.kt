/*
 * Holds the pull-to-refresh animation values and flags; refresh() runs the scale, alpha and
 * rotation animations in parallel, marks refreshing, then waits on a one-shot signal before
 * shrinking the scale back.
 */
package app.pulltorefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class PullToRefreshState(
    indicatorPainter: e1.c_2,
    val threshold: Float,
    enabled: Boolean,
) {
    var indicatorPainter: e1.c_2 = indicatorPainter

    var startOffset: Float? = null

    var targetOffset: Float? = null

    var arrowPainter: e1.c_2? = null

    val scaleAnimatable = Animatable(0f)

    val alphaAnimatable = Animatable(0f)

    val rotationAnimatable = Animatable(0f)

    private val refreshSignal = CompletableDeferred<Unit>()

    val refreshing = mutableStateOf(false)

    val enabled: Boolean = enabled

    val dismissed = mutableStateOf(false)

    suspend fun refresh() {
        // coroutineScope waits for all three launched animations, so refreshing becomes true only
        // after scale, alpha and rotation reach 1, about 225 ms in.
        coroutineScope {
            launch { animateScaleUp(this@PullToRefreshState) }
            launch { animateAlphaUp(this@PullToRefreshState) }
            launch { animateRotationUp(this@PullToRefreshState) }
        }
        refreshing.value = true
        refreshSignal.await()
        coroutineScope {
            launch { resetScale(this@PullToRefreshState) }
        }
    }
}
