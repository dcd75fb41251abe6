package app.ui.compose2

import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws the full-length track first, then the progress line on top of it.
class CanvasDrawLambda(
    val progressFraction: Float,
    val strokeCap: Int,
    val trackColor: Long,
    val progressColor: Long,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val drawScope = p1 as DrawScope
        // The stroke is as thick as the canvas is tall, so both lines fill the draw area
        // vertically.
        val strokeWidth = drawScope.size.height
        ProgressIndicator.drawIndicatorLine(1.0f, strokeWidth, strokeCap, trackColor, drawScope)
        ProgressIndicator.drawIndicatorLine(progressFraction, strokeWidth, strokeCap, progressColor, drawScope)
    }
}
