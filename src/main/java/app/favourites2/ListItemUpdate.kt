/*
 * Deletes the item through the use case's repository after casting it to ListRepositoryImpl, so
 * any other repository type throws ClassCastException.
 */
package app.favourites2

import app.listsync.ListRepositoryImpl
import com.dorredor.android.core_models.list.ShoppingListItem

public suspend fun FavouritesViewModel.listItemUpdate(item: ShoppingListItem) {
  (updateListUseCase.listRepository as ListRepositoryImpl).deleteListItem(item)
}
