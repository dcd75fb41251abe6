/*
 * Draws a vertical dashed line inset from the right edge, as a reusable Compose draw callback.
 */
package app.checkout.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedLineDrawer(private val inset: Float, private val dashLength: Float, private val color: Long) :
    Function1<DrawScope, Unit> {

    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The inset also sets the stroke width, so with width 100 and inset 2 the line sits at
            // x=98.
            val startX = size.width - inset
            val endY = size.height - inset
            // Dashes and gaps are equal, so 4 gives 4px on, 4px off.
            val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength))

            drawLine(
                color = Color(color.toULong()),
                start = Offset(startX, 0F),
                end = Offset(startX, endY),
                strokeWidth = inset,
                pathEffect = dashPathEffect
            )
        }
    }
}
