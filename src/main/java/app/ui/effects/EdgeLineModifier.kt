/*
 * Adds a full-width top line behind whatever a modifier draws, converting strokeWidth from dp to
 * pixels with the current density.
 */
package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal class EdgeLineModifier(
    private val color: Color,
    private val strokeWidth: Dp
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
        // The drawer is remembered per color and pixel width, so a density change builds a new
        // one.
        return modifier.drawBehind(remember(color, strokeWidthPx) { EdgeLineDrawer(0, strokeWidthPx, color) })
    }
}
