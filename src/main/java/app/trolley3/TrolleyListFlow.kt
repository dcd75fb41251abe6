package app.trolley3

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner: 4 sends the trolley's pending quantities and hands
 * on each request with its outcome. Other ids hand each value on as it is.
 */
class TrolleyListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            4 -> return (upstream as Flow<List<TrolleyItem>?>).collect(TrolleyResponseMapper(collector, owner as TrolleyQueueUpdater))
        }
        upstream.collect { value -> collector.emit(value) }
    }
}
