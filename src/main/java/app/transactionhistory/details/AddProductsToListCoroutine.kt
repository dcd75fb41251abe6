/*
 * Turns a loaded transaction's product lines into add-to-list bundles, then either sends a
 * NavigateToAddToListSheet event on the view model's channel or, when there are no products,
 * writes a SimpleUIEvent into the state.
 */
package app.transactionhistory.details

import app.checkout.model.ItemType
import app.locationtracking.LoadedResult
import app.state.updateState
import app.transactions.NavigateToAddToListSheet
import app.transactions.UITransactionDetails
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem

class AddProductsToListCoroutine(
    private val viewModel: TransactionDetailsViewModel,
) {
    suspend operator fun invoke() {
        // Any state other than a LoadedResult ends the call with no event and no state change.
        val currentState = (viewModel.itemsState.value as? LoadedResult<UITransactionDetails>)?.data ?: return
        val products = currentState.items.filter { it.type == ItemType.PRODUCT }
        val result: List<AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product> = products.map {
            AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product(
                it.productId,
                it.quantity,
                it.name,
                it.tags,
            )
        }

        if (result.isNotEmpty()) {
            viewModel.itemsChannel.send(
                NavigateToAddToListSheet(
                    result,
                ),
            )
        } else {
            // This branch is reached when no line has the PRODUCT type, such as an order made only
            // of other item types.
            viewModel.itemsMutable.updateState { copy(addProductsToListResult = SimpleUIEvent()) }
        }
    }
}
