/*
 * Emits one Unit into the given collector, suspending until the collector has handled it.
 */
package app.listsync

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter {
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
