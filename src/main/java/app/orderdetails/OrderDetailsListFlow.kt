package app.orderdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner: 14 loads the order of each order id. Other ids hand
 * each value on as it is.
 */
class OrderDetailsListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            14 -> return (upstream as Flow<String>).collect(OrderStatusCollector(collector as FlowCollector<Unit>, owner as OrderDetailsViewModel))
        }
        upstream.collect { value -> collector.emit(value) }
    }
}
