package app.ui.compose2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with each value filtered or mapped by the [selector]'s branch of
 * [TransformingCollector].
 */
class FlowMapper(
    private val upstream: Flow<*>,
    private val selector: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, selector))
    }
}
