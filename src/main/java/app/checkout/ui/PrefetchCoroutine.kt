/*
 * Runs as a suspending block that collects the given flow through FlowCollection.collectEach, with
 * a PrefetchCollector built from the cache state and application context.
 */
package app.checkout.ui

import android.content.Context
import app.flow.FlowCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [stateFlow] and hands each value to a [PrefetchCollector]. */
class PrefetchCoroutine(
    private val stateFlow: Flow<Any?>,
    private val cacheState: i0.e6_2,
    private val appContext: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each invoke, so no collector state carries over from an
        // earlier run.
        FlowCollection.collectEach(stateFlow, PrefetchCollector(cacheState, appContext, null))
    }
}
