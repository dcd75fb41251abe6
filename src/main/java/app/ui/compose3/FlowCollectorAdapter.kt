package app.ui.compose3

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value on to the channel of the flow that is being built (the lifecycle
 * observer's producer scope). Kinds 2 and 3 (collecting in place or in another context) both send.
 */
class FlowCollectorAdapter(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as SendChannel<Any?>).send(value)
    }
}
