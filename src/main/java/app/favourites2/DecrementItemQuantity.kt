/*
 * Asks updateListUseCase to set the item's quantity one below its current qty, so 3 becomes 2.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingListItem

public suspend fun FavouritesViewModel.decrementItemQuantity(item: ShoppingListItem) {
  updateListUseCase.setItemQuantity(
    item = item,
    quantity = item.qty - 1
  )
}
