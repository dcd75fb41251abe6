package app.melbelix

import app.collectors.FlowTransformer2FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerDetailsCollector(
    val source: Flow<Any?>,
    val manager: SydarexSdkManager,
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Collection runs in the caller's coroutine and suspends until the source completes.
        source.collect(
            FlowTransformer2FlowCollector(collector, 9, manager)
        )
    }
}
