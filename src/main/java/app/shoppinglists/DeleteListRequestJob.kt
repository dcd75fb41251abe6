/*
 * Asks for confirmation only when the list has items: a ConfirmDeleteList event then goes to
 * refreshChannel, and otherwise DeleteListAndRefreshJob runs at once in a new coroutine.
 */
package app.shoppinglists

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteListRequestJob(
    private val viewModel: ShoppingListsViewModel,
    private val listId: Long,
    private val listName: String,
) {
    suspend fun execute() {
        // A null currentLists or an unknown id counts as zero items, so the list is deleted
        // without asking.
        val itemCount = viewModel.currentLists
            ?.find { it.shoppingList.id == listId }
            ?.itemQty
            ?: 0
        if (itemCount > 0) {
            viewModel.refreshChannel.send(
                ConfirmDeleteList(listName, listId),
            )
        } else {
            viewModel.viewModelScope.launch {
                DeleteListAndRefreshJob(viewModel, listId).execute()
            }
        }
    }
}
