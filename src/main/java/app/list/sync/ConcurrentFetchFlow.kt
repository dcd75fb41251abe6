/*
 * Runs one ListFetchFlow per request concurrently on the provider's io dispatcher. It gathers
 * every (list name, result) pair those flows emit into one list, and emits that list once, after
 * all of them finish.
 */
package app.list.sync

import app.list.model.ListSyncRequest
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList

/** Syncs every request concurrently and emits all collected results at once. */
internal class ConcurrentFetchFlow(
    private val repository: ShoppingListSyncer,
    private val items: List<ListSyncRequest?>,
) {
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    suspend fun collectInto(collector: FlowCollector<List<Pair<String, Result<LegacyListSyncResponse>>>>) {
        // Pairs arrive in completion order, not input order. A null request adds no pair, and no
        // request adds one when no method name is set, so the list can be shorter than items.
        val keyValuePairContainingResultsOrErrors =
            items
                .asFlow()
                .flatMapMerge { item ->
                    flow { ListFetchFlow(repository, item).collectInto(this) }
                }
                .flowOn(repository.dispatcherProvider.io)
                .toList(ArrayList())
        collector.emit(keyValuePairContainingResultsOrErrors)
    }
}
