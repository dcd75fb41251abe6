/*
 * Shrinks the state's scale back to 0 linearly over 150 ms, undoing the 75 ms scale-up.
 */
package app.pulltorefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun resetScale(state: PullToRefreshState) {
    state.scaleAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 150, easing = LinearEasing),
    )
}
