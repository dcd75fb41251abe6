/*
 * Gives the shopping list syncer its own names over Room entities, DAOs, API models and the
 * logger. Extension properties rename fields, and factory and copy functions build entity rows,
 * reordering their arguments into the entity constructors. Three suspend functions on
 * ShoppingListProductDao read a list's items with their products, save such items, and delete
 * items; the saving and the deleting each run in one Room transaction. DaoTask deletes product
 * rows that no list item references.
 */
package app.listsync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.entities.ShoppingListEntity
import app.entities.ShoppingListGenericProductEntity
import app.entities.ShoppingListItemWithProductsEntity
import app.entities.ShoppingListProductData
import app.shoppinglist.dao.ProductDao
import app.shoppinglist.dao.ShoppingListDao
import app.shoppinglist.dao.ShoppingListItemQuery
import app.shoppinglist.dao.ShoppingListProductDao
import app.shoppinglist.dao.saveItemEntities
import com.dorredor.android.capp_network.bff_domain.api.models.ListSummaryResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import logging.Logger2

// The stored rows and DAO calls of ShoppingListSyncer under the names the syncer uses.

val ShoppingListDao.db: RoomDatabase get() = database
val ShoppingListProductDao.db: RoomDatabase get() = database
val ProductDao.db: RoomDatabase get() = database

val ShoppingListEntity.isDefault: Boolean get() = isActive
val ShoppingListEntity.version: String? get() = localVersion
val ShoppingListEntity.syncedVersion: String? get() = remoteVersion

/**
 * The entity constructor takes the synced version before serverId, so those two are passed
 * swapped. isDefault fills isActive, and syncedVersion defaults to null.
 */
fun ListEntity(
    id: Long = 0,
    name: String,
    type: String,
    isDefault: Boolean,
    version: String?,
    serverId: String?,
    syncedVersion: String? = null,
) = ShoppingListEntity(id, name, type, isDefault, version, syncedVersion, serverId)

/**
 * Only name, the two versions and serverId can change; id, type and isActive are taken from this
 * row.
 */
fun ShoppingListEntity.copy(
    name: String = this.name,
    version: String? = this.localVersion,
    serverId: String? = this.serverId,
    syncedVersion: String? = this.remoteVersion,
) = ShoppingListEntity(id, name, type, isActive, version, syncedVersion, serverId)

val ShoppingListProductData.name: String get() = productIdOrName
val ShoppingListProductData.quantity: Int get() = qty
val ShoppingListProductData.lineId: String? get() = serverId
val ShoppingListProductData.version: String? get() = lastUpdatedRemote
val ShoppingListProductData.position: Int? get() = sortId

/**
 * The row always gets id 0 and a null lastSyncedHash. lineId fills serverId, and version fills
 * lastUpdatedRemote.
 */
fun ItemEntity(
    listId: Long,
    name: String,
    type: String,
    status: String,
    quantity: Int,
    lineId: String?,
    version: String?,
    requiresSync: Boolean,
    position: Int?,
) = ShoppingListProductData(0, listId, name, type, status, quantity, lineId, null, version, requiresSync, position)

/**
 * id, listId, productIdOrName, type, lastSyncedHash and sortId are kept, so copy(quantity = 3)
 * gives the same row with only qty set to 3.
 */
fun ShoppingListProductData.copy(
    status: String = this.status,
    quantity: Int = this.qty,
    lineId: String? = this.serverId,
    version: String? = this.lastUpdatedRemote,
    requiresSync: Boolean = this.requiresSync,
) = ShoppingListProductData(id, listId, productIdOrName, type, status, quantity, lineId, lastSyncedHash, version, requiresSync, sortId)

val ShoppingListItemWithProductsEntity.item: ShoppingListProductData get() = shoppingListItem
val ShoppingListItemWithProductsEntity.product get() = shoppingListProduct
val ShoppingListItemWithProductsEntity.generic get() = shoppingListGenericProduct
val ShoppingListGenericProductEntity.genericId: String get() = name

val ListWithCount.itemCount: Int get() = count

val ListSummaryResponse.ListSummary.name: String get() = listName
val ListSyncResponse.name: String get() = listName
val ListSyncResponse.ListSyncItem.id: String get() = itemId
val ListSyncResponse.ListSyncItem.quantity: Int get() = qty
val ListSyncResponse.ListSyncItem.ListSyncProduct.id: Int get() = productId
val ListSyncResponse.ListSyncItem.ListSyncGeneric.id: String get() = name
val ListSyncUpdateRequest.ListSyncChange.quantity: Int get() = qty

/**
 * info and warn both call log, so the two levels reach the logger in the same way.
 */
fun Logger2.info(message: String) = log(message)
fun Logger2.warn(message: String) = log(message)
fun Logger2.recordError(throwable: Throwable) = logError(throwable)

/** The items of a list, each with its product or generic product. */
@Suppress("UNCHECKED_CAST")
suspend fun ShoppingListProductDao.getItemsWithDetails(listId: Long): List<ShoppingListItemWithProductsEntity> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingListItem  WHERE listId = ?", 1)
    query.bindLong(1, listId)
    // The true argument runs the read inside a transaction, and the result is cast unchecked to
    // the entity list.
    return CoroutinesRoom.execute(database, true, CancellationSignal(), ShoppingListItemQuery(this, query, 6))
        as List<ShoppingListItemWithProductsEntity>
}

suspend fun ShoppingListProductDao.saveItemsWithDetails(items: List<ShoppingListItemWithProductsEntity>) =
    database.withTransaction {
        for (details in items) {
            // this is the DAO receiver, since withTransaction's block has no receiver of its own.
            saveItemEntities(this, details.shoppingListItem, details.shoppingListProduct, details.shoppingListGenericProduct)
        }
    }

suspend fun ShoppingListProductDao.deleteItems(items: List<ShoppingListProductData>) =
    database.withTransaction { entityAdapter.handleMultiple(items) }

/** Removes the products (kind 1: generic products) that no list item names any more. */
class DaoTask(private val kind: Int, private val dao: ProductDao) : Callable<Unit> {
    override fun call() {
        // Any kind other than 1 clears Product rows. A row stays while some item, in any list, has
        // a productIdOrName equal to its productId.
        val sql = if (kind == 1) {
            "Delete from GenericProduct where name NOT IN (Select productIdOrName from ShoppingListItem)"
        } else {
            "Delete from Product where productId NOT IN (Select productIdOrName from ShoppingListItem)"
        }
        dao.database.openHelper.writableDatabase.execSQL(sql)
    }
}

/** Where the list sync runs its database work. */
class ListSyncState {
    val context: CoroutineContext = Dispatchers.IO
}

data class PendingItemChange(
    val id: Long,
    val lineId: String?,
    val productId: String?,
    val genericId: String?,
    val change: ListSyncUpdateRequest.ListSyncChange,
)

/**
 * Data class equality compares both ids, null included: ItemKey("5", null) equals only another
 * ItemKey("5", null).
 */
data class ItemKey(val productId: String?, val genericId: String?)

data class SyncStoreContext(val storeId: String, val brateNix: String)

class ListSyncException(message: String, cause: Throwable?) : Exception(message, cause)
