package app.checkout.ui3

import app.ui.compose3.j1_2
import app.dispatch.DelayedDispatcher

class DelayedStateCollector(
    private val owner: DelayedDispatcher,
    private val valueSource: j1_2<*>,
) {
    suspend fun collect() {
        // Non-Number values throw ClassCastException; fractional values truncate toward zero.
        val intValue = (valueSource.value as Number).toInt()
        DelayedDispatcher.delay(owner, intValue)
    }
}
