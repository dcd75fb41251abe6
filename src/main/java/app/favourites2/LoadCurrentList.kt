package app.favourites2

public suspend fun FavouritesViewModel.loadCurrentList() {
  // Deletes nothing when no list is selected; otherwise clears its items.
  this.selectedList.value?.let { updateListUseCase.deleteItemsForList(it.id) }
}
