package app.shopping.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ShoppingFlowFilters {
    /**
     * Collects [source] through the [ShoppingFlowFilterCollector] mode [variant] into [collector].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<*>, variant: Int, source: Flow<*>) {
        source.collect(ShoppingFlowFilterCollector(collector as FlowCollector<Any?>, variant))
    }
}
