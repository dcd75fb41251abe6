package flowutils

import app.dortatia.main.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object HashUtils {
    /**
     * Collects [source] through the [SwitchingFlowCollector] mode [index] into [collector].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectIndexed(collector: FlowCollector<T>, index: Int, source: Flow<T>) {
        source.collect(SwitchingFlowCollector(collector as FlowCollector<Any?>, index))
    }
}
