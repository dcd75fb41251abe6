/*
 * Works out which interaction the elevation is currently aimed at by matching the animatable's
 * target against the pressed, hovered and focused elevations. It then passes that interaction, the
 * new one and target to animateElevation. The checks run in that order, so when two elevations are
 * equal, pressed wins over hovered and hovered over focused. No match gives null.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the elevation to [target], starting from the interaction that matches the current target value.
 */
class ValueAnimationEffect(
    val animatable: Animatable<Dp, *>,
    val elevation: ButtonElevationValues,
    val target: Dp,
    val interaction: Interaction?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentTarget = animatable.targetValue
        val lastInteraction = if (currentTarget == elevation.pressedElevation) {
            PressInteraction.Press(Offset.Zero)
        } else if (currentTarget == elevation.hoveredElevation) {
            HoverInteraction.Enter()
        } else if (currentTarget == elevation.focusedElevation) {
            FocusInteraction.Focus()
        } else {
            null
        }
        animateElevation(animatable, target, lastInteraction, interaction)
    }
}
