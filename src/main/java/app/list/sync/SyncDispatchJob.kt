package app.list.sync

import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import kotlinx.coroutines.withContext

/** Processes the collected sync results on the provider's default dispatcher. */
internal class SyncDispatchJob(
    private val results: List<Pair<String, Result<LegacyListSyncResponse>>>,
    private val repository: ShoppingListSyncer,
) {
    suspend fun run() {
        // Saving, logging and posting run on the default dispatcher; run returns only after
        // completeSync.
        withContext(repository.dispatcherProvider.default) {
            SyncResultProcessor(results, repository).process()
        }
    }
}
