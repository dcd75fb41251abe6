/*
 * Animates the state's scale to 1 linearly over 75 ms, well before the 225 ms alpha and rotation
 * runs end.
 */
package app.pulltorefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateScaleUp(state: PullToRefreshState) {
    state.scaleAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 75, easing = LinearEasing),
    )
}
