/*
 * Deletes the list named by the bundle's id, setting deletingState to true first. On failure it
 * resets that flag and emits an error message; on success it emits ListDeleted then Dismiss, and
 * the flag stays true.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText

public suspend fun deleteList(viewModel: ShoppingListDetailsViewModel) {
    viewModel.deletingState.emit(true)
    viewModel.shoppingListRepo.deleteList(viewModel.bundle.shoppingListId)
        .onFailure {
            viewModel.deletingState.emit(false)
            // A NetworkIOException picks the network message; any other failure gets the generic
            // one.
            val errorMsg = if (it is NetworkIOException) {
                R.string.list_deleted_network_error
            } else {
                R.string.list_deleted_generic_error
            }
            viewModel.navigationChannel.emit(Message2(ResourceText(errorMsg)))
        }.onSuccess {
            viewModel.navigationChannel.emit(ListDetailsEvent.ListDeleted)
            viewModel.navigationChannel.emit(ListDetailsEvent.Dismiss)
        }
}
