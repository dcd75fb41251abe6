/*
 * Animates the state's alpha from its current value to 1 over 225 ms with fast-out-slow-in easing,
 * suspending until done.
 */
package app.pulltorefresh

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateAlphaUp(state: PullToRefreshState) {
    state.alphaAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 225, easing = FastOutSlowInEasing),
    )
}
