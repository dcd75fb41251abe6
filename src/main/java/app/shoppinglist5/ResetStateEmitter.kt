/*
 * Emits a Loading2 built with false to the given flow collector.
 */
package app.shoppinglist5

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateEmitter(
    private val collector: FlowCollector<Loading2>,
) {

    suspend fun invoke() {
        collector.emit(Loading2(false))
    }
}
