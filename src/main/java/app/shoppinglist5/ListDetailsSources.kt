package app.shoppinglist5

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.entities.ShoppingListWithItems
import app.entities.ShoppingListWithItemsEntity
import app.list.model.NonProduct
import app.list.model.ProductListEntry
import app.listsync.ProductImageUrlFunction
import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListRepositoryImpl
import app.logging.DortatiaHelpers
import app.shoppinglist.dao.ShoppingListQueryTask
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import com.dorredor.android.core_models.list.ListProductLocation
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import listflow.FetchListUseCase

/**
 * The basket state before the first prices of the list details screen arrive.
 */
object BasketLoading

/**
 * One list with its items, read again whenever the list, its items or their products change.
 * Items that fail to map are left out, as in DortatiaHelpers.toShoppingListWithItems.
 */
operator fun FetchListUseCase.invoke(listId: Long): Flow<ShoppingListWithItems> = repository.observeListWithItems(listId)

/** The same flow, for callers that hold only the repository. */
fun ShoppingListRepository.observeListWithItems(listId: Long): Flow<ShoppingListWithItems> {
    // Throws ClassCastException unless the repository is ShoppingListRepositoryImpl.
    val repositoryImpl = this as ShoppingListRepositoryImpl
    val dao = repositoryImpl.listDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList WHERE id = ?", 1)
    query.bindLong(1, listId)
    val tableNames = arrayOf("ShoppingListItem", "Product", "GenericProduct", "ShoppingList")
    return CoroutinesRoom.createFlow(dao.database, true, tableNames, ShoppingListQueryTask(dao, query, 9))
        .filterNotNull()
        .map { entity ->
            DortatiaHelpers.toShoppingListWithItems(
                entity as ShoppingListWithItemsEntity,
                ProductImageUrlFunction(repositoryImpl.urlMapper::resolveImageUrl)
            )
        }
        // Deleted items stay stored with quantity 0 until they are synced; they are not shown.
        .map { list -> ShoppingListWithItems(list.shoppingList, list.items.filter { (it as ProductListEntry).item.qty > 0 }) }
}

/**
 * Generic items are grouped under "my items"; a product under the aisle of its first location, or
 * null when it has none.
 */
val ProductListEntry.aisleHeader: UiText?
    get() = if (this is NonProduct) {
        ResourceText(R.string.my_items_header_text)
    } else {
        (locations.firstOrNull() as ListProductLocation?)?.aisle?.let { PlainText(it) }
    }
