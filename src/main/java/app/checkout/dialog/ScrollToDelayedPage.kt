/*
 * Animates a ScrollState to the offset held in pageState. The value is read when the coroutine
 * runs, so the latest write before execution decides where it scrolls.
 */
package app.checkout.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScrollToDelayedPage(
    private val scrollState: ScrollState,
    private val pageState: MutableState<Int>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = pageState.value
        scrollState.animateScrollTo(value)
    }
}
