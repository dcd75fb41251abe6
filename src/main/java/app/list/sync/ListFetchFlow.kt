package app.list.sync

import app.list.model.ListSyncRequest
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import kotlinx.coroutines.flow.FlowCollector

/** Emits a `(list name, result)` pair for a single [ListSyncRequest]. */
internal class ListFetchFlow(
    private val repository: ShoppingListSyncer,
    private val inputList: ListSyncRequest?,
) {
    suspend fun collectInto(collector: FlowCollector<Pair<String, Result<LegacyListSyncResponse>>>) {
        // Without a current method name nothing is emitted, so the caller gets no pair for this
        // request.
        val brateNix = repository.brateNixRepository.currentMethodName()
            ?: return

        val brateNixType = repository.brateNixRepository.savedBrateNix()?.value
            ?: ""

        // This is reached only after the method lookup succeeds, and a null request emits nothing.
        val request = inputList ?: return
        val result = repository.syncListByType(
            brateNix,
            brateNixType,
            request,
        ) as Result<LegacyListSyncResponse>

        collector.emit(
            Pair(
                request.name,
                result
            )
        )
    }
}
