/*
 * Draws a clickable surface: a Box whose modifier chain enforces a minimum interactive size,
 * paints the shaped background tinted by tonal elevation from the current color scheme with border
 * and shadow, then handles clicks with a ripple tied to the caller's interaction source.
 */
package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.surface.surface
import app.ui.surface.surfaceColorAtElevation

/**
 * When enabled is false, clickable ignores taps and shows no ripple, while the surface is still
 * drawn.
 */
@Composable
internal fun SurfaceContent(
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    border: BorderStroke?,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // propagateMinConstraints measures the content with the Box's incoming minimum width and
    // height, so the child fills at least the enforced size.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .surface(
                shape = shape,
                backgroundColor = surfaceColorAtElevation(containerColor, LocalColorScheme.current, tonalElevation),
                border = border,
                shadowElevation = shadowElevation,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                enabled = enabled,
                onClick = onClick
            ),
        propagateMinConstraints = true
    ) {
        content()
    }
}
