/*
 * Declares the store of the user's shopping lists and their items. It has suspend calls that read
 * or change rows, Flows that observe a list's items, and calls that return a Result. Four default
 * methods build on two abstract ones: getShoppingList and getShoppingListById return getListById,
 * and getListDetail returns observeListItems. The valid-count flow keeps only items whose qty is
 * above zero, so an item with qty 0 or less is left out of every emission.
 */
package app.listsync

import app.list.model.CheckState
import app.list.model.ListSyncRequest
import app.list.model.MatchScope
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.list.api.response.LegacyListSyncResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's lists and their items: kept in the local database and synced with the list API.
 */
interface ShoppingListRepository {
    suspend fun createList(listName: String, listType: String, isDefault: Boolean): ShoppingList

    suspend fun atomicModifyAndInsertItem(item: ShoppingListItem, product: ShoppingListProduct)

    suspend fun createDefaultList(): ShoppingList

    /**
     * Like the other remote calls, this reports its outcome as a Result, whereas createList
     * returns the ShoppingList itself.
     */
    suspend fun syncListRemote(listName: String, listType: String, isDefault: Boolean): Result<ShoppingList>

    suspend fun fetchListRemote(listId: Long): Result<ShoppingList>

    suspend fun updateListItems(
        syncType: BrateNixType,
        listName: String,
        listId: Long,
        items: List<ShoppingListItem>,
    ): Result<ShoppingList>

    suspend fun getListById(listId: Long): ShoppingList?

    suspend fun getListByName(listName: String): ShoppingList?

    /** The item of the list whose product id (SPECIFIC) or name (GENERIC) is listName. */
    suspend fun updateListItemStatus(listName: String, listID: Long, matchScope: MatchScope): ShoppingListItem?

    suspend fun getListItems(list: ShoppingList, filterState: CheckState): List<ShoppingListItem>?

    fun observeListItems(list: ShoppingList): Flow<List<ShoppingListItem>>

    /**
     * Returns a ShoppingListProduct rather than a ShoppingList, or null.
     */
    suspend fun findListByName(listName: String): ShoppingListProduct?

    suspend fun getListSummary(listId: Long): ShoppingList?

    suspend fun getAllLists(): List<ShoppingList>

    suspend fun getShoppingLists(): List<ShoppingList>

    suspend fun refreshLists(): Result<List<ShoppingList>>

    /**
     * Here and in updateListFlag the list is named by a String id, while the other methods take
     * the Long list id.
     */
    suspend fun updateProductDetails(listId: String, prevProduct: String, product: String): Result<Unit>

    suspend fun updateListFlag(listId: String, isDefault: Boolean): Result<Unit>

    /**
     * The success value is typed Any?, so callers get no type for what a successful save returns.
     */
    suspend fun saveListItem(
        listName: String,
        actionName: String,
        listSyncRequest: ListSyncRequest,
        removeFromLocal: Boolean,
    ): Result<Any?>

    suspend fun deleteAllLists()

    /** Stores the item as it is now (insert or replace). */
    suspend fun deleteListItem(listItem: ShoppingListItem)

    suspend fun loadItems(type: String): Result<LegacyListSyncResponse>

    suspend fun insertItems(items: List<ShoppingListItem>)

    suspend fun countListItems(listId: Long): Int

    suspend fun countSpecificItems(listId: Long): Int

    suspend fun deleteItemsForList(listId: Long)

    suspend fun addItemWithProduct(item: ShoppingListItem, product: ShoppingListProduct)

    suspend fun addAndRemoveShoppingListItemWithProduct(
        items: List<ShoppingListItem>,
        products: List<ShoppingListGenericProduct>,
    )

    /**
     * The result is nullable, so callers need a case for null.
     */
    suspend fun getMaxSortedItem(listId: Long): Int?

    suspend fun addShoppingListItemWithSingleProduct(item: ShoppingListItem, product: ShoppingListGenericProduct)

    suspend fun clearList(listId: Long)

    suspend fun deleteList(listId: Long): Result<Unit>

    /**
     * Both aliases return exactly what getListById returns unless an implementation overrides
     * them.
     */
    suspend fun getShoppingList(listId: Long): ShoppingList? = getListById(listId)

    suspend fun getShoppingListById(listId: Long): ShoppingList? = getListById(listId)

    /**
     * Gives the same Flow as observeListItems, with no filtering.
     */
    fun getListDetail(list: ShoppingList): Flow<List<ShoppingListItem>> = observeListItems(list)

    /** The list's items that still have a quantity. */
    fun getShoppingListItemsWithValidCountFlow(list: ShoppingList): Flow<List<ShoppingListItem>> =
        observeListItems(list).map { items -> items.filter { it.qty > 0 } }
}
