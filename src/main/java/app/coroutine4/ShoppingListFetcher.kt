/*
 * Syncs a named list remotely through the repository, always using the shopping list type.
 */
package app.coroutine4

import app.list.model.ListType
import app.listsync.ShoppingListRepository

class ShoppingListFetcher(
    private val listRepository: ShoppingListRepository
) {

    /**
     * requiresMerge is passed through unchanged.
     */
    suspend fun fetchShoppingList(listName: String, requiresMerge: Boolean) = listRepository.syncListRemote(listName, ListType.SHOPPING_LIST.type, requiresMerge)

}
