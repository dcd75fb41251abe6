/*
 * Runs the first callback once, then collects the flow until it completes or the coroutine is
 * cancelled. Each emitted value goes to a SearchResultsFlowMapper built from the stored callbacks
 * and repository.
 */
package app.categories

import app.liststate.ListStateRepository
import search.SearchResultsFlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectingRoutine(
    private val useOptimizedAnimation: () -> Unit,
    private val enableDynamicAnimation: Flow<Any?>,
    private val bitmaps: (Any?) -> Unit,
    private val params: ListStateRepository,
    private val cacheCleared: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useOptimizedAnimation()
        enableDynamicAnimation.collect(
            SearchResultsFlowMapper(1, bitmaps, params, cacheCleared)
        )
    }
}
