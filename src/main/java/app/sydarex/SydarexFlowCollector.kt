/*
 * Suspends until upstream completes, handing each value to a FlowTransformer that wraps the
 * collector together with this repository.
 */
package app.sydarex

import app.orders.widget.FlowTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("IMPLICIT_CAST_TO_ANY")
suspend fun SydarexRepository.collectWith(
    collector: FlowCollector<Any?>,
    upstream: Flow<Any?>
) {
    upstream.collect(
        FlowTransformer(collector, 8, this)
    )
}
