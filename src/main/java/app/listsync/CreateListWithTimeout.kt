/*
 * Waits for the remote create call and converts its failures. It then inserts a local entity
 * inside a database transaction and builds the domain list from the response and the constructor
 * values.
 */
package app.listsync

import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListResponse
import com.dorredor.android.core_domain.repository.list.ListsLimitReachedException
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.list.ShoppingList
import app.crashlytics.report.runInTransaction
import app.entities.ShoppingListEntity
import app.shoppinglist.dao.TransactionCallable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * Creates the list remotely within a time limit and stores it locally.
 * Timeouts are rethrown as they are; other failures are mapped to domain exceptions.
 */
class CreateListWithTimeout(
    private val repository: ShoppingListRepositoryImpl,
    private val listName: String,
    private val isPinned: Boolean,
    private val description: String,
) {

    suspend fun run(): ShoppingList {
        val response: CreateListResponse = try {
            withTimeout(15.seconds) {
                CreateListCall(repository, description).run()
            }
        } catch (e: Throwable) {
            if (e is TimeoutCancellationException) throw e
            val exception = repository.domainExceptionMapper.toDomainException(e)
            val apiException = exception as? ApiException
            val errorCode = apiException?.errorCode
            // Example: a mapped ApiException with errorCode MAX_NUMBER_OF_LISTS_REACHED becomes a
            // ListsLimitReachedException wrapping the original throwable e. A non-ApiException
            // gives a null code and is thrown as mapped.
            throw if (errorCode == "MAX_NUMBER_OF_LISTS_REACHED") {
                ListsLimitReachedException(e)
            } else {
                exception
            }
        }

        val entity =
            ShoppingListEntity(0, response.type, listName, isPinned, response.updatedAt, null, response.listId)

        val listDao = repository.listDao
        // The insert runs through runInTransaction on the list DAO's database, and the Long it
        // returns becomes the id of the returned ShoppingList.
        val newId: Long = runInTransaction(listDao.database, TransactionCallable(listDao, entity, 0))

        // Type and updatedAt come from the server response, while the name and pin state come from
        // this object's fields.
        return ShoppingList(newId, response.type, listName, isPinned, response.updatedAt)
    }
}
