/*
 * Turns the add-to-list sheet's navigation result into effects on the purchases screen's view
 * model. An added-to-list success launches a job in the view model's scope that shows a message
 * with the product count and list name. A create-list success emits the create-list event on the
 * view model's event channel. A failure records an analytics error and puts the generic error text
 * into the loading state's errorDialog.
 */
package app.addtolist

import androidx.lifecycle.viewModelScope
import app.ui.effects.ResourceText
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListResult
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add-to-list sheet's result: items added show a message, a new list opens the create-list
 * screen, a failure shows the error dialog.
 */
internal class AddItemsResultHandler(
    private val fragment: TransactionHistoryDetailsViewPurchasesFragment,
) : (NavigationResult<*>) -> Unit {
    override fun invoke(result: NavigationResult<*>) {
        val viewModel = fragment.viewModel
        if (result is NavigationResult.Success<*>) {
            // A success must carry an AddItemsToListResult. Subtypes other than the two handled
            // here fall to the empty branch.
            when (val addResult = result.data as AddItemsToListResult) {
                is AddItemsToListResult.AddedToList -> viewModel.viewModelScope.launch {
                    ShowProductsAddedMessageJob(viewModel, addResult.productsCount, addResult.listName).execute()
                }
                AddItemsToListResult.CreateList -> viewModel.viewModelScope.launch {
                    viewModel.eventChannel.emit(NoArgEvent.createList)
                }
                else -> {}
            }
        } else if (result is NavigationResult.Failure) {
            viewModel.analytics.trackAddAllToListApiError()
            // Only errorDialog changes; the rest of the loading state (items, loading flag) is
            // kept as it was.
            viewModel.loadingState.update {
                it.copy(errorDialog = ResourceText(R.string.transaction_details_purchases_add_to_list_error_generic_message))
            }
        }
    }
}
