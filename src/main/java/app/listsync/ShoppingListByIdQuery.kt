package app.listsync

import android.os.CancellationSignal
import androidx.room.migration.bundle.a_2
import app.crashlytics.report.execute
import app.crashlytics.report.runInTransaction
import app.entities.ShoppingListEntity
import app.runtime.RoomQuery
import app.shoppinglist.dao.ShoppingListQueryTask
import app.shoppinglist.dao.ShoppingListUpdateTask

class ShoppingListByIdQuery(
    private val repository: ShoppingListRepositoryImpl,
    private val id: Long,
) {

    suspend fun run(): Result<Unit> {
        val listDao = repository.listDao
        val query = RoomQuery.acquire(1, "SELECT * FROM ShoppingList WHERE id = ?")
        query.bindLong(id, 1)
        val signal = CancellationSignal()
        val entity: ShoppingListEntity? =
            execute(listDao.database, false, signal, ShoppingListQueryTask(listDao, query, 1))
        // A missing row or a never-synced list gives a null server id, which validation passes
        // without a request.
        val serverId = entity?.serverId

        val result = a_2.j2 {
            ValidateResponseCall(repository, serverId).run()
        }

        // Local updates only follow a successful remote validation.
        if (result.isSuccess) {
            repository.listItemDao.listById(id)

            runInTransaction(repository.listDao.database, ShoppingListUpdateTask(repository.listDao, id, 0))
        }
        // The validation result is returned whether or not the local updates ran.
        return result
    }
}
