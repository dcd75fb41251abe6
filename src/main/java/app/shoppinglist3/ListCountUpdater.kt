package app.shoppinglist3

internal class ListCountUpdater(private val state: ShoppingListViewModel) {
    suspend fun update() {
        val collection = state.updateListUseCase
        val items = state.itemsState.value.toList()
        collection.addItems(items)
        val size = state.itemsState.value.count()
        state.eventFlow.emit(size)
        state.itemsState.value = LinkedHashSet()
    }
}
