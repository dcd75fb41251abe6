/*
 * Collects state.stateFlow through a SearchResultsFlowMapper built with the three callbacks, and
 * suspends the caller until that collection ends or the calling scope is cancelled.
 */
package app.checkout3

import kotlinx.coroutines.CoroutineScope
import app.pelvelor.PelvelorViewModel
import search.SearchResultsFlowMapper

class StateCollectionCoroutine(
    val state: PelvelorViewModel,
    val onStarted: () -> Unit,
    val onFailed: (Any?) -> Unit,
    val onChanged: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = state.stateFlow
        val ac1 = SearchResultsFlowMapper(8, onStarted, onFailed, onChanged)
        b.collect(ac1)
    }
}
