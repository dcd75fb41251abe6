package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to [action]: kind 7 holds a suspending callback, the other kinds a
 * plain one.
 */
class IndexedFlowCollector(private val kind: Int, private val action: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (action as suspend (Any?) -> Unit)(value)
            else -> (action as (Any?) -> Unit)(value)
        }
    }
}
