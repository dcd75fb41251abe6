/*
 * Mirrors whether an enter/exit transition is shown or heading to shown into a Boolean state.
 */
package app.ui.compose4

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun MutableState<Boolean>.collect(transition: Transition<EnterExitState>) {
    // snapshotFlow emits again only when that result changes, and its collection does not end
    // unless cancelled.
    snapshotFlow { transition.isShownOrShowing() }.collect { visible ->
        value = visible
    }
}
