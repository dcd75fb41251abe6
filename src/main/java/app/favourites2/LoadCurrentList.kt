/*
 * Deletes every item of the selected list by its id, and does nothing when selectedList holds
 * null.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingList

public suspend fun FavouritesViewModel.loadCurrentList() {
  (this.selectedList.value as ShoppingList?)?.let { updateListUseCase.deleteItemsForList(it.id) }
}
