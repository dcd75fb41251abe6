package app.paging

import app.input.ColorHolder
import app.ui.compose3.MutableIntState
import kotlin.jvm.internal.Lambda

class StateResetAction(
    action: Function0<Unit>,
    val state: MutableIntState,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val action: Function0<Unit> = action

    /**
     * Kinds 0 to 3 reset the state before running the action, so the action sees the cleared
     * value.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                state.setValue("")
                action.invoke()
            }
            1 -> {
                state.setValue(ColorHolder("", 0L, 6))
                action.invoke()
            }
            2 -> {
                state.setValue(null)
                action.invoke()
            }
            3 -> {
                state.setValue("")
                action.invoke()
            }
            else -> {
                // Other kinds run the action only when the state holds true. A non-Boolean value
                // throws.
                if (state.getValue() as Boolean) {
                    action.invoke()
                }
            }
        }
    }
}
