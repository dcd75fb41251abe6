package app.catalogue3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner: 1 loads the catalogue for the shopping context.
 * Other ids hand each value on as it is.
 */
class CatalogueListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (id) {
                1 -> {
                    (owner as CatalogueViewModel).loadCatalogueJob()
                    collector.emit(value)
                }
                else -> collector.emit(value)
            }
        }
    }
}
