/*
 * Loads a local list by row id and validates its server id remotely. On success it touches local
 * item and list data in a transaction.
 */
package app.listsync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import app.entities.ShoppingListEntity
import app.shoppinglist.dao.ShoppingListQueryTask
import app.shoppinglist.dao.ShoppingListUpdateTask

class ShoppingListByIdQuery(
    private val repository: ShoppingListRepositoryImpl,
    private val id: Long,
) {

    suspend fun run(): Result<Unit> {
        val listDao = repository.listDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE id = ?", 1)
        query.bindLong(1, id)
        val signal = CancellationSignal()
        val entity: ShoppingListEntity? =
            execute(listDao.database, false, signal, ShoppingListQueryTask(listDao, query, 1)) as ShoppingListEntity?
        val serverId = entity?.serverId

        // A missing row gives a null serverId, and for it ValidateResponseCall makes no request
        // and succeeds, so the local steps below still run.
        val result = runCatching {
            ValidateResponseCall(repository, serverId).run()
        }

        // Local updates only follow a successful remote validation.
        if (result.isSuccess) {
            repository.listItemDao.listById(id)

            repository.listDao.database.runInTransaction(ShoppingListUpdateTask(repository.listDao, id, 0))
        }
        // Validation failures, including HTTP errors, come back as a failed Result; failures of
        // the local steps propagate as exceptions.
        return result
    }
}
