package app.flow3

import app.ui.compose3.FlowCollectorAdapter
import kotlinx.coroutines.flow.Flow

// Collects every value of [upstreamFlow] into [target].
internal class CollectFlowCoroutine(
    private val upstreamFlow: Flow<Any>,
    private val target:Any?
) {
    /**
     * Suspends until the upstream completes; cancellation and upstream exceptions reach the
     * caller.
     */
    suspend fun run() {
        upstreamFlow.collect(FlowCollectorAdapter(target, 3))

    }
}
