package app.orders.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read through a [FlowTransformer] for its [id]'s owner: 2 turns the catalogue
 * product and its data source into the additional SKU rows and 19 turns the failed validations
 * into the review rows. Other ids hand each value on as it is.
 */
class OrdersListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            2 -> return upstream.collect(FlowTransformer(collector, 6, owner))
            19 -> return upstream.collect(FlowTransformer(collector, 23, owner))
        }
        upstream.collect { value -> collector.emit(value) }
    }
}
