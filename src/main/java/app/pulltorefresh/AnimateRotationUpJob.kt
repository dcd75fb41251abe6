/*
 * Animates the state's rotation to 1 over 225 ms at constant speed, suspending until it finishes.
 */
package app.pulltorefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateRotationUp(state: PullToRefreshState) {
    state.rotationAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 225, easing = LinearEasing),
    )
}
