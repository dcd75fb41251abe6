/*
 * Keyboard action callback: type 0 clears focus, and any other type moves focus to the next
 * focusable element.
 */
package pelnefen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class PelneFenDismissHandler(val state: FocusManager, val type: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (type) {
            0 -> state.clearFocus()
            else -> state.moveFocus(FocusDirection.Next)
        }
    }
}
