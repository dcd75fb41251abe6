/*
 * Resets every checked item through updateListUseCase, sends the checked count on actionChannel,
 * then clears the checked set.
 */
package app.shoppinglist3

import kotlinx.coroutines.channels.SendChannel

internal class ListCountUpdater(private val state: ShoppingListViewModel) {
    suspend fun update() {
        val collection = state.updateListUseCase
        val items = state.checkedState.value.toList()
        items.forEach { collection.resetItem(it) }
        val size = state.checkedState.value.count()
        @Suppress("UNCHECKED_CAST")
        (state.actionChannel as SendChannel<Int>).send(size)
        // The count is read before this reset, so it reports the items just processed.
        state.checkedState.value = LinkedHashSet()
    }
}
