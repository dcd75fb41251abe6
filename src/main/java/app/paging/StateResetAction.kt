/*
 * Runs a callback after resetting or checking a MutableState. Kinds 0 to 3 first write an empty
 * value ("", an empty TextFieldValue, null, "") and then call action, so action sees the cleared
 * state.
 */
package app.paging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class StateResetAction(
    action: Function0<Unit>,
    val state: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val action: Function0<Unit> = action

    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = ""
                action.invoke()
            }
            1 -> {
                state.value = TextFieldValue("")
                action.invoke()
            }
            2 -> {
                state.value = null
                action.invoke()
            }
            3 -> {
                state.value = ""
                action.invoke()
            }
            else -> {
                // Other kinds read the state as a Boolean and call action only when it is true; a
                // null or non-Boolean value makes the cast throw.
                if (state.value as Boolean) {
                    action.invoke()
                }
            }
        }
    }
}
