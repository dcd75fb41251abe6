package app.list.sync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.entities.ShoppingListEntity
import app.entities.ShoppingListItemWithProductsEntity
import app.entities.ShoppingListProductData
import app.entities.ShoppingListWithItemsEntity
import app.list.model.ListSyncRequest
import app.list.model.ListType
import app.shoppinglist.dao.ShoppingListDao
import app.shoppinglist.dao.ShoppingListQueryTask
import app.shoppinglist.dao.saveListWithItems
import com.dorredor.android.capp_network.bff_domain.api.models.list.ApiListItemSyncRequest

/*
 * The list rows and requests that ShoppingListSyncer builds by name, and the list queries it runs.
 */

/** A new list row; the database gives it an id. */
internal fun ShoppingListEntity(name: String, type: String, isActive: Boolean, localVersion: String?, serverId: String?) =
    ShoppingListEntity(0L, name, type, isActive, localVersion, null, serverId)

internal fun ShoppingListEntity.copy(
    name: String = this.name,
    type: String = this.type,
    isActive: Boolean = this.isActive,
    localVersion: String? = this.localVersion,
    serverId: String? = this.serverId,
) = ShoppingListEntity(id, name, type, isActive, localVersion, remoteVersion, serverId)

/** An item row as the server has it, so it needs no sync. */
internal fun ShoppingListProductData(listId: Long, productId: String, type: String, status: String, quantity: Int, serverId: String?) =
    ShoppingListProductData(0L, listId, productId, type, status, quantity, serverId, null, null, false, null)

internal fun ListSyncRequest.copy(listId: String?) = ListSyncRequest(name, type, active, version, listId, items)

/** The list stored under the server's list id. */
internal suspend fun ShoppingListDao.getListByServerId(serverId: String): ShoppingListEntity? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE listId = ?", 1)
    query.bindString(1, serverId)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), ShoppingListQueryTask(this, query, 0)) as ShoppingListEntity?
}

/** Stores the list; given items take the place of the items it had, null leaves them as they are. */
internal suspend fun ShoppingListDao.insertList(list: ShoppingListEntity, items: List<ShoppingListProductData>?) {
    database.withTransaction {
        if (items != null) saveListWithItems(this, list, items) else genericProductWriter.insert(list)
    }
}

/** The sync request for the list that the state names: its own list, or the favourite list for every other state. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ShoppingListDao.syncRequestFor(state: ListState): ListSyncRequest? {
    val stored = if (state is SingleList) {
        getListById(state.shoppingList.id) as ShoppingListWithItemsEntity?
    } else {
        (getListsByKind(ListType.FAVOURITE.type) as List<ShoppingListWithItemsEntity>).firstOrNull()
    } ?: return null
    val items = (stored.items as List<ShoppingListItemWithProductsEntity>).map {
        val item = it.shoppingListItem
        ApiListItemSyncRequest(item.productIdOrName, item.type, minOf(item.qty, 99), item.status, item.serverId)
    }
    return stored.shoppingList.run { ListSyncRequest(name, type, isActive, localVersion, serverId, items) }
}
