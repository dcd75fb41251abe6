/*
 * Logs that a list's sync listener is being registered, then collects that list's sync metadata
 * flow with a ListSyncCollector; run suspends for as long as the flow keeps running.
 */
package app.listsync

import app.entities.ShoppingListEntity
import app.lifecycle2.CacheClearException

class ListSyncRegistration(
    private val syncer: ShoppingListSyncer,
    private val entity: ShoppingListEntity
) {
    suspend fun run() {
        val listId = entity.id
        syncer.loggerFactory.log(
            "[sync][list:" + listId + "][" + entity.name + "] Registering sync listener for list"
        )
        val meta = syncer.syncMetaMap[listId]
            ?: run {
                val ex = CacheClearException("[sync][list:$listId] meta data missing", null)
                syncer.loggerFactory.logError(ex)
                // Missing metadata is logged as an error and nothing is collected.
                return
            }
        meta.flow.collect(
            ListSyncCollector(syncer, entity)
        )
    }
}
