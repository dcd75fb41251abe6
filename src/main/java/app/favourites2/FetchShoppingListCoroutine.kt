/*
 * Resolves a list id to a ShoppingList by casting down to the concrete use case and repository and
 * passing the id to getListByName. The result may be null.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingList
import listflow.FetchListUseCase
import app.listsync.ShoppingListRepositoryImpl

internal suspend fun FavouritesViewModel.fetchShoppingList(listId: String): ShoppingList? =
    ((fetchListUseCase as FetchListUseCase).repository as ShoppingListRepositoryImpl).getListByName(listId)
