/*
 * Draws an outlined border's content with a gap where a label sits: when the label has width, a
 * rectangle around it is removed with a difference clip before drawContent runs, and the rectangle
 * is mirrored for right-to-left layouts.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Draw block for an outlined border: when the label has a width, the label's slot is clipped out
 * before the content is drawn; otherwise the content is drawn as is.
 */
class DividerDrawLambda(
    val labelSize: Size,
    val paddingValues: PaddingValues,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {
    fun draw(drawScope: ContentDrawScope) {
        // caseIndex 0 picks LabelCutoutDefaults.padding; any other value uses the material3 l0_2
        // value.
        val innerPadding: Dp = when (caseIndex) {
            0 -> LabelCutoutDefaults.padding
            else -> androidx.compose.material3.l0_2.a
        }
        val labelWidth = labelSize.width
        // A label of zero or negative width skips clipping, so the content is drawn whole.
        if (labelWidth > 0f) {
            val innerPaddingPx = with(drawScope) { innerPadding.toPx() }
            val startOffset = with(drawScope) {
                paddingValues.calculateLeftPadding(drawScope.layoutDirection).toPx()
            } - innerPaddingPx
            val half = 2f
            // Example: label width 100, left padding 16 px and inner padding 4 px give startOffset
            // 12 and cutoutEnd 8 + 100 + 12 = 120, so left-to-right clips x from 12 to 120.
            var cutoutEnd = innerPaddingPx * half + (labelWidth + startOffset)
            val cutoutStart: Float = when (drawScope.layoutDirection) {
                // In RTL on a 300 px width, start becomes 300 - 120 = 180 and end becomes 300 - 12
                // = 288; the start must be taken before cutoutEnd is overwritten below.
                LayoutDirection.Rtl -> drawScope.size.width - cutoutEnd
                else -> if (startOffset < 0f) 0f else startOffset
            }
            when (drawScope.layoutDirection) {
                LayoutDirection.Rtl -> cutoutEnd = drawScope.size.width - (if (startOffset < 0f) 0f else startOffset)
                else -> {}
            }
            val labelHeight = labelSize.height
            // The vertical range from -height/2 to height/2 centers the gap on the top edge at y =
            // 0.
            drawScope.clipRect(
                cutoutStart,
                -labelHeight / half,
                cutoutEnd,
                labelHeight / half,
                ClipOp.Difference
            ) {
                drawScope.drawContent()
            }
        } else {
            drawScope.drawContent()
        }
    }

    override fun invoke(drawScope: ContentDrawScope) {
        draw(drawScope)
    }
}
