/*
 * Suspends while flow is collected into an IndexedFlowCollector built from index 6 and a
 * non-suspending action, returning once collection ends.
 */
package app.accessibility2

import collectors.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectCoroutine(
    private val action: (Any?) -> Unit,
    private val flow: Flow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(IndexedFlowCollector(6, action))
    }
}
