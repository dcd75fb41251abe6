/*
 * Drives the holder's animatable to the target using the given spec, suspending until the
 * animation ends.
 */
package app.pulltorefresh

import androidx.compose.animation.core.AnimationSpec

internal suspend fun animateToValue(
    owner: AnimatableHolder,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
) {
    owner.animatable.animateTo(targetValue, animationSpec)
}
