/*
 * Like FlowCollectCoroutine, but takes a suspending action and builds its IndexedFlowCollector
 * with index 7; invoke suspends until collection of flow ends.
 */
package app.accessibility2

import collectors.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectorCoroutine(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(IndexedFlowCollector(7, action))
    }
}
