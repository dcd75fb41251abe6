/*
 * Builds a Compose Shape whose outline is a rectangle with zigzag teeth cut into the bottom edge,
 * the top edge, both or neither. createOutline rebuilds the path for each size it is given. The
 * path runs down the left edge, along the bottom, up the right edge and back along the top. Each
 * tooth is zigZagHeight deep and twice that wide, and teeth point into the shape.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import androidx.compose.ui.graphics.Shape
import kotlin.math.floor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Graphic used for displaying a Zig Zag edge.
 * Can be used for the top-only, bottom-only, or top and bottom rendering of this shape.
 */
class ZigZagShape(
    private val zigZagHeight: Float,
    private val topSide: Boolean = false,
    private val bottomSide: Boolean = false,
) : Shape {

    private fun drawZigZagPath(size: PackedSize, zigZagHeight: Float): Path =
        a_2.h().apply {
            val width = size.width
            val zigZagWidth = zigZagHeight * 2
            // floor counts only the whole teeth that fit: width 100 with zigZagHeight 10 gives
            // zigZagWidth 20 and count 5.
            val count = floor(width / zigZagWidth).toInt()

            // zigzag top left
            reset()
            // The path starts at the top-left corner, so the top edge finishes back on the left
            // edge near this point.
            internalPath.moveTo(0f, 0f)

            // zigzag left
            lineTo(0f, size.height)

            // zigzag bottom
            if (bottomSide) {
                // Each iteration adds one tooth: a peak zigZagHeight above the bottom at the
                // tooth's middle, then a valley on the bottom edge at its end.
                repeat(count) {
                    lineTo(
                        (it * 2 + 1) * zigZagHeight,
                        size.height - zigZagHeight,
                    )

                    lineTo(
                        (it * 2 + 2) * zigZagHeight,
                        size.height,
                    )
                }

                // Width left after the whole teeth; with width 115 and zigZagHeight 10, count is 5
                // and this is 15.
                val extraZigZag = size.width - count * zigZagHeight * 2
                // More than half a tooth is left: with the numbers above, a peak goes at x = 110,
                // then the line drops to the right edge at height - 5, cutting the tooth short.
                if (extraZigZag > zigZagHeight) {
                    // enough room left for another peak
                    lineTo(
                        (count * 2 + 1) * zigZagHeight,
                        size.height - zigZagHeight,
                    )
                    lineTo(size.width, size.height - (zigZagWidth - extraZigZag))
                } else {
                    // At most half a tooth is left, so the line rises toward the right edge by the
                    // leftover amount; a leftover of zero lands exactly on the bottom-right
                    // corner.
                    lineTo(size.width, size.height - extraZigZag)
                }
            } else {
                // Without a bottom zigzag, the bottom edge is one straight line.
                lineTo(size.width, size.height)
            }

            // zigzag top right
            lineTo(size.width, 0f)

            // zigzag top
            if (topSide) {
                // Top teeth mirror the bottom ones. They are drawn right to left, with peaks at y
                // = zigZagHeight and valleys on y = 0.
                repeat(count) { i ->
                    lineTo(
                        size.width - (i * 2 + 1) * zigZagHeight,
                        zigZagHeight,
                    )

                    lineTo(
                        size.width - (i * 2 + 2) * zigZagHeight,
                        0f,
                    )
                }

                val extraZigZag = size.width - count * zigZagHeight * 2
                if (extraZigZag > zigZagHeight) {
                    // enough room left for another peak
                    lineTo(
                        size.width - (count * 2 + 1) * zigZagHeight,
                        zigZagHeight,
                    )
                    // The cut-short tooth ends on the left edge at the same depth as on the bottom
                    // side, mirrored vertically.
                    lineTo(0f, zigZagWidth - extraZigZag)
                } else {
                    lineTo(0f, extraZigZag)
                }
            }

            // Closing adds the final segment back up the left edge to (0, 0).
            internalPath.close()
        }

    /**
     * Layout direction and density are not used, so zigZagHeight is compared directly with the
     * size in pixels, and right-to-left layouts get the same teeth.
     */
    override fun createOutline(
        size: PackedSize,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = PathOutline(drawZigZagPath(size, zigZagHeight))
}
