/*
 * Animates a ScrollState to the offset held in indexState. The value is read when the coroutine
 * runs, not when the object is built, so a write to indexState made before launch is still
 * honored.
 */
package app.checkout.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScrollToDelayedIndex(
    private val scrollState: ScrollState,
    private val indexState: MutableState<Int>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = indexState.value
        scrollState.animateScrollTo(value)
    }
}
