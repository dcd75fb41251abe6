/*
 * Creates the default shopping list first, then a separate non-default list named Favourites with
 * the favourite list type.
 */
package app.dortatia.main

import app.list.model.ListType
import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListRepositoryImpl

internal suspend fun loadFavourites(favourites: ShoppingListRepository) {
    (favourites as ShoppingListRepositoryImpl).createDefaultList()
    favourites.createList(
        listName = "Favourites",
        listType = ListType.FAVOURITE.type,
        isDefault = false,
    )
}
