/*
 * Runs one of three jobs depending on kind, and reads sheetState and offsetState as different
 * types for each. Kind 0 adds accessibility actions to a sheet's semantics and needs a
 * BottomSheetState and a CoroutineScope. Kind 1 draws a stroked ring and an optional filled dot
 * from two State values. Every other kind scrolls a ScrollScope by how far an Animatable has moved
 * since the last call, with the last value kept in a FloatRef.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shared one-argument lambda: sheet semantics actions (kind 0), ring and dot drawing (kind 1)
 * and scrolling by the animated delta (other kinds).
 */
class SheetSemanticsEffect(val sheetState: Any?, val kind: Int, val offsetState: Any?) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val state = sheetState as BottomSheetState
                // A hidden sheet gets no actions. Otherwise at most one extra action is added:
                // action 2 when the sheet is half expanded now, or action 3 when it is not but has
                // a HalfExpanded anchor.
                if (state.swipeState.currentValue != SheetValue.Hidden) {
                    val scope = offsetState as CoroutineScope
                    y1.t_2.b(receiver, SheetAction(1, state, scope))
                    val swipeState = state.swipeState
                    val currentValue = swipeState.currentValue
                    val halfExpanded = SheetValue.HalfExpanded
                    if (currentValue == halfExpanded) {
                        val action = SheetAction(2, state, scope)
                        val key = y1.j_2.n
                        val accessibilityAction = AccessibilityAction(null, action)
                        receiver[key] = accessibilityAction
                    } else if (swipeState.anchors.containsKey(halfExpanded)) {
                        val action = SheetAction(3, state, scope)
                        val key = y1.j_2.o
                        val accessibilityAction = AccessibilityAction(null, action)
                        receiver[key] = accessibilityAction
                    }
                }
            }
            1 -> {
                val drawScope = p1 as DrawScope
                val strokeWidth = with(drawScope) { ringStrokeWidth.toPx() }
                val colorState = sheetState as State<Color>
                val color = colorState.value
                val radius = with(drawScope) { ringRadius.toPx() }
                // The radius is reduced by half the stroke so the stroke's outer edge lies on
                // ringRadius. For example, radius 24 px with stroke 4 px draws a circle of radius
                // 22 spanning 20 to 24.
                val halfStroke = strokeWidth / 2
                drawScope.drawCircle(color = color, radius = radius - halfStroke, style = Stroke(width = strokeWidth))
                val dotState = offsetState as State<Dp>
                if (dotState.value > Dp(0f)) {
                    drawScope.drawCircle(
                        color = colorState.value,
                        radius = with(drawScope) { dotState.value.toPx() } - halfStroke,
                        style = Fill
                    )
                }
            }
            else -> {
                val animatable = p1 as Animatable<Float, *>
                val scrollScope = sheetState as ScrollScope
                val value = animatable.value
                val previous = offsetState as Ref.FloatRef
                // Scrolls by the change since the previous call, then stores the new value. For
                // example, previous 30 and value 45 scroll by 15 and leave 45 for the next call.
                scrollScope.scrollBy(value - previous.element)
                previous.element = animatable.value
            }
        }
    }
}
