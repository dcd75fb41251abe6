/*
 * Suspends by handing the state's current number, as an Int, to DelayedDispatcher.delay.
 */
package app.checkout.ui3

import androidx.compose.runtime.MutableState
import app.dispatch.DelayedDispatcher

class DelayedStateCollector(
    private val owner: DelayedDispatcher,
    private val valueSource: MutableState<*>,
) {
    suspend fun collect() {
        // Non-Number values, null included, throw here; 2.9 truncates to 2.
        val intValue = (valueSource.value as Number).toInt()
        DelayedDispatcher.delay(owner, intValue)
    }
}
