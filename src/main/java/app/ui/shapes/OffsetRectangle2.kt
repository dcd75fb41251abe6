/*
 * A Compose outline shape that leaves an inset gap on every side.
 */
package app.ui.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A rectangle, inset on each side by [inset] pixels. */
class OffsetRectangle2(private val inset: Int) : Shape {
    /**
     * For inset 4 and size 100 by 50, the rect runs from 4,4 to 96,46. On small sizes,
     * coerceAtLeast keeps the far edges from crossing the near ones.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(
            androidx.compose.ui.geometry.Rect(
                inset.toFloat(), inset.toFloat(),
                (size.width - inset).coerceAtLeast(inset.toFloat()), (size.height - inset).coerceAtLeast(inset.toFloat()),
            ),
        )
}
