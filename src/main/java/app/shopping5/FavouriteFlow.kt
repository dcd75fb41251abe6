package app.shopping5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream flow with each value passed through the suspending transform; variant names the call site. */
class FavouriteFlow(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val transform: Function2<Any?, Continuation<Any?>, Any?>,
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val mapper = transform as suspend (Any?) -> Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(mapper(it)) }
    }
}
