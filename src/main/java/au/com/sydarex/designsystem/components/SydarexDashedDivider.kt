/*
 * Draws a dashed outline on a Compose Canvas and also offers it as a View. The composable builds a
 * dash path effect from the intervals and phase, then strokes a rectangle the size of the canvas,
 * which the modifier sets. The view provider fixes that modifier to full width and wraps the
 * drawing in the theme.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexDashedDivider(
    thickness: Dp,
    colour: Color,
    phase: Float,
    intervals: FloatArray,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        // Thickness is converted from dp using the draw scope's density, e.g. 1.dp becomes 3px at
        // density 3.
        val canvasThickness = thickness.toPx()
        // Intervals alternate on and off lengths in pixels, and phase shifts where the pattern
        // starts, e.g. [6f, 4f] gives 6px dashes with 4px gaps.
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)
        drawRoundRect(
            color = colour,
            style = Stroke(width = canvasThickness, pathEffect = pathEffect)
        )
    }
}

fun SydarexDashedDividerViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    thickness: Dp,
    colour: Color,
    phase: Float,
    intervals: FloatArray
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexDashedDivider(
            thickness = thickness,
            colour = colour,
            phase = phase,
            intervals = intervals,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
