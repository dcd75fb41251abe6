package app.trolley5

import androidx.room.migration.bundle.j2
import api.TrolleyApi
import app.auth2.TokenType
import app.error.ErrorMapper
import app.extensions.distinctChanges
import app.extensions.foldSuspending
import app.extensions.mapSuspending
import app.logging.Logger2
import app.trolley.TrolleyTotal
import app.trolley.UpdateTrolleyRequest
import app.trolley.mapper.TrolleyMapper
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_persistance.db.dao.TrolleyItemDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes the total from each successful trolley response to stateFlow and keeps trolley items
 * in the DAO.
 */
class TrolleyRepositoryImpl(
    private val api: TrolleyApi,
    private val trolleyDao: TrolleyItemDao,
    private val mapper: TrolleyMapper,
    private val domainExceptionMapper: ErrorMapper,
    logger: Logger2
) : TrolleyRepository {

    /**
     * Backing state flow for trolley total
     * */
    private val stateFlow = MutableStateFlow(TrolleyTotal.EMPTY)


    override suspend fun syncWithToken(): Result<TrolleyTotal> {
        val response = api.getToken(TokenType.COLES_ACCESS_TOKEN)
        // The total reaches stateFlow only on success; on failure the last published total stays
        // and the error goes through domainExceptionMapper.
        return response.foldSuspending(
            onSuccess = { trolley ->
                val trolleyTotal = mapper(trolley)
                stateFlow.value = trolleyTotal
                Result.success(trolleyTotal)
            },
            onFailure = { throwable ->
                Result.failure(domainExceptionMapper(throwable))
            }
        )
    }

    override suspend fun saveToken(token: String, itemId: String): Result<TrolleyTotal> {
        val response = api.saveToken(token, TokenType.COLES_ACCESS_TOKEN)
        return response.foldSuspending(
            onSuccess = { trolley ->
                val trolleyTotal = mapper(trolley, itemId)
                stateFlow.value = trolleyTotal
                Result.success(trolleyTotal)
            },
            onFailure = { throwable ->
                Result.failure(domainExceptionMapper(throwable))
            }
        )
    }

    override fun clearTrolleyItems() = trolleyDao.deleteAll()

    override fun observeTrolleyItems(): Flow<List<TrolleyItem>> {
        // Only this stream goes through distinctChanges; observeInCart emits the DAO flow as is.
        return trolleyDao.observeAll().distinctChanges()
    }

    override suspend fun findItemById(productId: Long): TrolleyItem? {
        return trolleyDao.findByProductId(productId)
    }

    override fun observeItemsInCart(): Flow<List<TrolleyItem>> {
        return trolleyDao.observeInCart()
    }

    override suspend fun updateTrolleyItem(productId: String): Result<TrolleyTotal> {
        val response = j2 { api.saveTrolleyItem(productId) }
        // Unlike addTrolleyItem, a failure here is returned without domainExceptionMapper;
        // stateFlow changes only on success.
        return response.mapSuspending { trolley ->
            val trolleyTotal = mapper(trolley)
            stateFlow.value = trolleyTotal
            trolleyTotal
        }
    }

    override suspend fun addTrolleyItem(
        trolleyTotal: String,
        updateRequest: UpdateTrolleyRequest
    ): Result<TrolleyTotal> {
        val response = j2 { api.addTrolleyItem(trolleyTotal, updateRequest) }
        return response.foldSuspending(
            onSuccess = { trolley ->
                val total = mapper(trolley)
                stateFlow.value = total
                Result.success(total)
            },
            onFailure = { throwable ->
                Result.failure(domainExceptionMapper(throwable))
            }
        )
    }

    override suspend fun removeTrolleyItemByProduct(productId: String): Result<TrolleyTotal> {
        val response = j2 { api.removeTrolleyItem(productId) }
        // As in updateTrolleyItem, a failure skips domainExceptionMapper and leaves stateFlow
        // untouched.
        return response.mapSuspending { trolley ->
            val trolleyTotal = mapper(trolley)
            stateFlow.value = trolleyTotal
            trolleyTotal
        }
    }

    /**
     * Synchronizes the local trolley items with the provided list
     * @param items The list of trolley items to synchronize
     * */
    override suspend fun syncTrolleyItems(items: ArrayList<TrolleyItem>) {
        // Keep the pending quantity already stored for each product
        val localList = items.map { remote ->
            remote.copy(pendingQuantity = findItemById(remote.productId)?.pendingQuantity)
        }

        // Stored items without a pending change that are no longer in the provided list
        val removedItems = trolleyDao.getAll()
            .filter { it.pendingQuantity == null }
            .mapNotNull { stored ->
                stored.takeIf { items.none { it.productId == stored.productId } }
            }

        // Stored items that still have a pendingQuantity never land in removedItems, so they stay
        // even when absent from items; with an empty list, every stored item without a pending
        // change is removed.
        trolleyDao.replaceItems(localList, removedItems)
    }


}
