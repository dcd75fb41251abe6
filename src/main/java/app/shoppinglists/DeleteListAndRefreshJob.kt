package app.shoppinglists

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteListAndRefreshJob(
    private val viewModel: ShoppingListsViewModel,
    private val listId: Long
) {
    suspend fun execute() {
        // The loading flag brackets the delete.
        viewModel.isLoadingState.emit(true)
        viewModel.shoppingListRepo.deleteList(listId)
        viewModel.isLoadingState.emit(false)
        // ShowDeletedMessageEffect runs in its own coroutine, so execute returns without waiting for it.
        viewModel.viewModelScope.launch { ShowDeletedMessageEffect(viewModel)(this) }
    }
}
