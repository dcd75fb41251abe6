package app.trolley5

import app.trolley.UpdateTrolleyRequest
import com.dorredor.android.core_models.trolley.Trolley
import com.dorredor.android.core_models.trolley.TrolleySummary
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_models.trolley.validatev2.ValidateTrolleyResponseV2
import kotlinx.coroutines.flow.Flow

/**
 * The trolley: the server's copy (per store) and the local items with their pending quantities.
 */
interface TrolleyRepository {

    /** Deletes the server's trolley. */
    suspend fun syncWithToken(): Result<Unit>

    fun clearTrolleyItems()

    fun observeTrolleyItems(): Flow<List<TrolleyItem>>

    suspend fun findItemById(productId: Long): TrolleyItem?

    fun observeItemsInCart(): Flow<List<TrolleyItem>>

    /** Loads the trolley priced for the store; image paths are resolved against [baseImageUrl]. */
    suspend fun updateTrolleyItem(storeId: String, baseImageUrl: String): Result<Trolley>

    suspend fun addTrolleyItem(storeId: String, updateRequest: UpdateTrolleyRequest): Result<UpdateTrolleyResponse>

    suspend fun updateTrolley(storeId: String, request: UpdateTrolleyRequest): Result<UpdateTrolleyResponse>

    /** Validates the trolley for checkout at the store. */
    suspend fun removeTrolleyItemByProduct(storeId: String): Result<ValidateTrolleyResponseV2>

    /** Fetches the item ids and quantities of the trolley for the store. */
    suspend fun removeItem(storeId: String): Result<TrolleySummary>

    suspend fun syncTrolleyItems(items: List<TrolleyItem>)

    suspend fun updateTrolleyItems(items: List<TrolleyItem>)

    suspend fun addOrUpdateTrolleyItems(items: List<TrolleyItem>)

    suspend fun updateLocalTrolley(items: List<TrolleyItem>)

    suspend fun getLocalTrolleyItem(productId: Long): TrolleyItem?

    suspend fun getTrolleyItem(productId: Long): TrolleyItem?

    fun getTrolleyItems(): Flow<List<TrolleyItem>>

    fun getLocalTrolleyWithValidQuantityFlow(): Flow<List<TrolleyItem>>
}
