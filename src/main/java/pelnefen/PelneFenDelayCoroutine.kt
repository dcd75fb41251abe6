/*
 * Requests focus on the FocusRequester after one second, but only if state is true when the
 * coroutine starts. Cancelling the coroutine during the delay skips the request.
 */
package pelnefen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PelneFenDelayCoroutine(val state: MutableState<Boolean>, val flow: FocusRequester) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.value) return
        delay(1000L)
        flow.requestFocus()
    }
}
