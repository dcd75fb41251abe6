/*
 * Draws a rounded-rectangle border over a layout's content. invoke draws the content first, then
 * paints with the brush in callback, so the border lands on top. isOpaque selects one draw with
 * data as the corner radius. Otherwise the x radius of data decides between an inset, clipped draw
 * and a draw that uses result, templateSnapshot and endAffix.
 */
package app.dispatch

import kotlin.Unit
import app.drawing.DrawScope
import app.drawing.DrawStyle
import app.drawing.RoundRectDrawing
import kotlin.jvm.functions.Function1
import app.geometry.CornerRadius
import app.geometry.Size
import app.graphics.Brush
import app.navigation.delegates.LayoutDrawScope

class BorderDrawLambda(
    val isOpaque: Boolean,
    val callback: Brush,
    val data: Long,
    val item: Float,
    val editErrorHandler: Float,
    val result: Long,
    val templateSnapshot: Long,
    val endAffix: DrawStyle
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val drawScope = o as DrawScope
        val layoutScope = drawScope as LayoutDrawScope
        layoutScope.drawContent()
        if (isOpaque) {
            RoundRectDrawing.drawRoundRect(drawScope, callback, 0L, 0L, data, null, 246)
        } else {
            val cornerRadius = data
            val radiusX = CornerRadius.x(cornerRadius)
            val threshold = item
            // When the x radius of data is below item, the rectangle is drawn under a clip inset
            // by editErrorHandler on each side; for example, a 100 by 40 size with an inset of 2
            // clips to 2, 2, 98, 38.
            if (radiusX < threshold) {
                val inset = editErrorHandler
                val width = Size.width(layoutScope.size())
                val inset2 = editErrorHandler
                val bottom = Size.height(layoutScope.size()) - inset2
                val brush = callback
                val radius = data
                val drawContext = layoutScope.canvasScope.drawContext
                val savedSize = drawContext.size()
                // clip to the inset area, draw, then restore the canvas
                drawContext.canvas().save()
                drawContext.transform.clipRect(inset, inset, width - inset2, bottom, 0)
                RoundRectDrawing.drawRoundRect(drawScope, brush, 0L, 0L, radius, null, 246)
                drawContext.canvas().restore()
                // The size read before save is written back, so the draw context reports the same
                // size after the clipped draw.
                drawContext.setSize(savedSize)
            } else {
                RoundRectDrawing.drawRoundRect(
                    drawScope,
                    callback,
                    result,
                    templateSnapshot,
                    androidx.compose.foundation.a_2.s(threshold, cornerRadius),
                    endAffix,
                    208
                )
            }
        }
        return Unit
    }
}
