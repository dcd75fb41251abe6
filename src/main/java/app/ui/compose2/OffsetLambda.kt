/*
 * Kind 0 turns the offset state's current value into a vertical IntOffset, rounded to whole
 * pixels. Other kinds move the state's controller to FeatureSettings.INITIAL.
 */
package app.ui.compose2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetLambda(
    val state: ShoppingState,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Density
            IntOffset(0, state.offsetState.currentValue().roundToInt())
        }
        else -> {
            (p1 as Number).toFloat()
            ShoppingState.controllerOf(state).moveTo(FeatureSettings.INITIAL)
        }
    }
}
