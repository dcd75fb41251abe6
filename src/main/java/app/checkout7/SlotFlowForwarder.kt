/*
 * Sends a bare Unit into the wrapped collector on each forward call.
 */
package app.checkout7

import kotlinx.coroutines.flow.FlowCollector

class SlotFlowForwarder(private val flow: FlowCollector<Unit>) {
    suspend fun forward() {
        flow.emit(Unit)
    }
}
