package app.trolley5

import api.TrolleyApi
import app.auth2.TokenType
import app.error.ErrorMapper
import app.trolley.TrolleyTotal2 as TrolleyTotal
import logging.Logger2
import app.trolley.UpdateTrolleyRequest
import app.trolley.mapper.TrolleyMapper
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import app.shoppinglist.dao.TrolleyItemDao
import com.dorredor.android.core_models.trolley.Trolley
import com.dorredor.android.core_models.trolley.TrolleySummary
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import com.dorredor.android.core_models.trolley.validatev2.ValidateTrolleyResponseV2
import kotlinx.coroutines.flow.distinctUntilChanged
import result.mapError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes the total from each successful trolley response to stateFlow and keeps trolley items
 * in the DAO.
 */
class TrolleyRepositoryImpl(
    @JvmField val api: TrolleyApi,
    @JvmField val trolleyDao: TrolleyItemDao,
    @JvmField val mapper: TrolleyMapper,
    @JvmField val domainExceptionMapper: ErrorMapper,
    logger: Logger2
) : TrolleyRepository {

    /**
     * Backing state flow for trolley total
     * */
    @JvmField
    val stateFlow = MutableStateFlow(TrolleyTotal.EMPTY)


    override suspend fun syncWithToken(): Result<Unit> {
        val response = api.deleteTrolley(TokenType.COLES_ACCESS_TOKEN)
        // The total is reset only on success; on failure the last published total stays
        // and the error goes through domainExceptionMapper.
        return response
            .onSuccess { TrolleyResetLambda(this, null).invoke(Unit, null) }
            .mapError { throwable -> domainExceptionMapper(throwable) }
    }

    override fun clearTrolleyItems() = trolleyDao.deleteAll()

    override fun observeTrolleyItems(): Flow<List<TrolleyItem>> {
        // Only this stream goes through distinctUntilChanged; observeInCart emits the DAO flow as is.
        return trolleyDao.observeAll().distinctUntilChanged()
    }

    override suspend fun findItemById(productId: Long): TrolleyItem? {
        return trolleyDao.findByProductId(productId)
    }

    override fun observeItemsInCart(): Flow<List<TrolleyItem>> {
        return trolleyDao.observeInCart()
    }

    override suspend fun updateTrolleyItem(storeId: String, baseImageUrl: String): Result<Trolley> {
        val response = api.getTrolley(storeId, TokenType.COLES_ACCESS_TOKEN)
        // TrolleyMapper publishes the new total to stateFlow before it maps the items.
        return response
            .mapCatching { trolley -> app.trolley5.TrolleyMapper(this, baseImageUrl, null).invoke(trolley, null) as Trolley }
            .mapError { throwable -> domainExceptionMapper(throwable) }
    }

    override suspend fun addTrolleyItem(
        storeId: String,
        updateRequest: UpdateTrolleyRequest
    ): Result<UpdateTrolleyResponse> {
        val response = runCatching { TrolleyUpdateCall(this, storeId, updateRequest)() }
        // UpdateTrolleyResponseMapper publishes the new total to stateFlow.
        return response
            .mapCatching { UpdateTrolleyResponseMapper(this, null).invoke(it, null) as UpdateTrolleyResponse }
            .mapError { throwable -> domainExceptionMapper(throwable) }
    }

    override suspend fun updateTrolley(storeId: String, request: UpdateTrolleyRequest): Result<UpdateTrolleyResponse> =
        addTrolleyItem(storeId, request)

    override suspend fun removeTrolleyItemByProduct(storeId: String): Result<ValidateTrolleyResponseV2> {
        val response = runCatching { TrolleyValidateCall(this, storeId)() }
        return response.mapError { throwable -> domainExceptionMapper(throwable) }
    }

    override suspend fun removeItem(storeId: String): Result<TrolleySummary> {
        val response = runCatching { TrolleySummaryFetch(this, storeId)() }
        return response.mapError { throwable -> domainExceptionMapper(throwable) }
    }

    /**
     * Synchronizes the local trolley items with the provided list
     * @param items The list of trolley items to synchronize
     * */
    override suspend fun syncTrolleyItems(items: List<TrolleyItem>) {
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

    override suspend fun updateTrolleyItems(items: List<TrolleyItem>) = trolleyDao.saveAll(items)

    override suspend fun addOrUpdateTrolleyItems(items: List<TrolleyItem>) = trolleyDao.saveAll(items)

    override suspend fun updateLocalTrolley(items: List<TrolleyItem>) = trolleyDao.saveAll(items)

    override suspend fun getLocalTrolleyItem(productId: Long): TrolleyItem? = findItemById(productId)

    override suspend fun getTrolleyItem(productId: Long): TrolleyItem? = findItemById(productId)

    override fun getTrolleyItems(): Flow<List<TrolleyItem>> = observeTrolleyItems()

    override fun getLocalTrolleyWithValidQuantityFlow(): Flow<List<TrolleyItem>> = observeItemsInCart()
}
