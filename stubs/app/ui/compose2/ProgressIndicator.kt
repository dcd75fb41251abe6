// Material's linear progress-indicator drawing (private in the library) under the host name that the decompiled draw lambdas
// of this package call: a line along the vertical middle from the start edge to the given fraction of the width.
package app.ui.compose2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

object ProgressIndicator {
    @JvmStatic
    fun drawIndicatorLine(fraction: Float, strokeWidth: Float, strokeCap: Int, color: Long, drawScope: DrawScope) {
        val width = drawScope.size.width
        val y = drawScope.size.height / 2f
        val isLtr = drawScope.layoutDirection == LayoutDirection.Ltr
        val start = if (isLtr) 0f else width
        val end = if (isLtr) fraction * width else width - fraction * width
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        drawScope.drawLine(Color(color.toULong()), Offset(start, y), Offset(end, y), strokeWidth, cap)
    }
}
