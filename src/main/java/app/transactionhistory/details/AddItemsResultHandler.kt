/*
 * Reacts to the result returned from the add-items-to-list navigation flow by choosing a follow-up
 * on the fragment's view model. A success carrying AddedToList launches a coroutine that shows a
 * message with the product count and list name. A success carrying CreateList launches a list-sync
 * coroutine. Both coroutines run in viewModelScope, so they live as long as the view model, not
 * the fragment.
 */
package app.transactionhistory.details

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsFragment
import app.state.updateState
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.launch

class AddItemsResultHandler(
    private val fragment: TransactionHistoryDetailsFragment,
) : (NavigationResult<*>) -> Unit {
    override operator fun invoke(
        result: NavigationResult<*>,
    ) {
        val viewModel: TransactionDetailsViewModel = fragment.viewModel
        if (result is NavigationResult.Success<*>) {
            // A successful result must carry an AddItemsToListResult, or this cast throws
            // ClassCastException.
            val addResult = result.data as AddItemsToListNavigationItem.AddItemsToListResult
            if (addResult is AddItemsToListNavigationItem.AddItemsToListResult.AddedToList) {
                val listName: String = addResult.listName
                viewModel.viewModelScope.launch(
                    block = ShowProductsToListMessage(viewModel, addResult.productsCount, listName, null),
                )
            } else if (addResult == AddItemsToListNavigationItem.AddItemsToListResult.CreateList) {
                viewModel.viewModelScope.launch(
                    block = SyncListsCoroutine(viewModel, null),
                )
            }
        } else if (result is NavigationResult.Failure) {
            // On Failure the error dialog is shown. Other result types do nothing.
            viewModel.itemsMutable.updateState { copy(errorDialog = MessageDialogConfig(GenericErrorDialogType)) }
        }
    }
}
