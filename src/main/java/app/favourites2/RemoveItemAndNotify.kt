/*
 * Resets the item through updateListUseCase, and only after that returns sends
 * ListItemDeletedEvent on eventChannel.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingListItem

public suspend fun FavouritesViewModel.removeItemAndNotify(item: ShoppingListItem) {
  updateListUseCase.resetItem(item)
  eventChannel.send(ListItemDeletedEvent(item))
}
