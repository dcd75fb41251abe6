/*
 * Saves every sync result, then finishes the sync on the list repository. In between, when a first
 * sync request exists, it posts that request together with a name-to-result map of favourite-type
 * successes and all failures.
 */
package app.list.sync

import app.list.model.ListType
import app.session2.ConfigMap
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import com.dorredor.android.core_service.list.ListSyncError

/**
 * Saves the sync results, publishes the favourite list results and failures, and completes the sync.
 *
 * @param results pairs of list name and sync result
 */
internal class SyncResultProcessor(
    private val results: List<Pair<String, Result<LegacyListSyncResponse>>>,
    private val repository: ShoppingListSyncer,
) {
    suspend fun process() {

        // Failures are saved along with successes, in the order of results.
        val savedResults = results.map { it.second }

        repository.saveFavouriteProducts(savedResults)

        val initialRequest = repository.syncRequests.value().firstOrNull()

        // Without a first request nothing is logged or posted, but completeSync still runs.
        if (initialRequest != null) {
            // Keep successful favourite list results and every failure
            val okayResults = results.mapNotNull { (name, result) ->
                result.fold({
                    // A success whose response type is not the favourite type is left out of the
                    // map.
                    if (result.getOrNull()?.type == ListType.FAVOURITE.type) name to result else null
                }, { error ->
                    if (error !is SessionTimeOutException) {
                        // Every failure except a session timeout is logged with the configuration
                        // flag, and timeouts still go into the map.
                        repository.logger.log(
                            ListSyncError(
                                error.message,
                                repository.configurationRepository.isEnabled()
                            )
                        )
                    }

                    // These pairs become a map, so when two results share a list name the later
                    // one wins.
                    name to result
                })
            }
                .toMap()

            repository
                .listsSyncNotifier
                .signals
                .post(
                    ConfigMap(
                        initialRequest,
                        okayResults
                    )
                )
        }

        repository
            .listRepository
            .completeSync()
    }
}
