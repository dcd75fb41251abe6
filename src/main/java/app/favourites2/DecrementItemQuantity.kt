package app.favourites2

import com.dorredor.android.core_models.list.ShoppingListItem

public suspend fun FavouritesViewModel.decrementItemQuantity(item: ShoppingListItem) {
  // Sets quantity to one less, for example 3 becomes 2.
  updateListUseCase.setItemQuantity(
    listItem = item,
    quantity = item.quantity - 1
  )
}
