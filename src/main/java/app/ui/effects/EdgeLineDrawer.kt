/*
 * Draws horizontal edge lines as a draw callback chosen by edge: 0 draws one top line across the
 * full width, any other value draws the content and then top and bottom lines.
 */
package app.ui.effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class EdgeLineDrawer(
    private val edge: Int,
    private val strokeWidth: Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        when (edge) {
            // Drawn behind the content: a single line along the top edge.
            0 -> {
                drawLine(
                    color = color,
                    strokeWidth = strokeWidth,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                )
            }
            // Drawn with the content: lines along the top and bottom edges, inset by the stroke width.
            else -> with(this as ContentDrawScope) {
                // The cast needs a content draw scope such as drawWithContent gives; content is
                // drawn first so the lines paint over it.
                drawContent()
                drawLine(
                    color = color,
                    strokeWidth = strokeWidth,
                    start = Offset(0f, 0f),
                    end = Offset(size.width - strokeWidth, 0f),
                )
                // The bottom line sits one stroke width above the bottom: height 40 and stroke 2
                // put it at y 38.
                drawLine(
                    color = color,
                    strokeWidth = strokeWidth,
                    start = Offset(0f, size.height - strokeWidth),
                    end = Offset(size.width - strokeWidth, size.height - strokeWidth),
                )
            }
        }
    }
}
