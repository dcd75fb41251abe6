package app.checkout3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda
import melteza.UISlot

/**
 * Writes the value it is called with into [state]; [index] selects how that value is read.
 */
class StateSetterLambda(@JvmField val state: MutableState<Any?>, @JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Index 0 stores the layout size in pixels, index 1 an Int, and every other index a UISlot. A
     * mismatched p1 throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                state.value = (p1 as LayoutCoordinates).size
                return Unit
            }
            1 -> {
                // toInt truncates toward zero, so 2.9 is stored as 2.
                state.value = (p1 as Number).toInt()
                return Unit
            }
            else -> {
                state.value = (p1 as UISlot)
                return Unit
            }
        }
    }
}
