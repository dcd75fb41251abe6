/*
 * Builds the add-to-list navigation from the transaction screen. It reads the current loaded
 * content and keeps only the selected items whose type is PRODUCT. It then either emits an event
 * that opens the add-to-list sheet with those products, or posts the no-products state when none
 * qualify.
 */
package app.addtolist

import app.checkout.model.ItemType
import app.locationtracking.LoadedResult
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import flows.ChannelFactory

class CollectProductItemsJob(private val viewModel: TransactionDetailsViewModel) {
    suspend fun execute() {
        // If the flow is not yet a LoadedResult, the job returns and emits nothing.
        val loadedResult = viewModel.loadingFlow.value as? LoadedResult<*> ?: return
        // A null value returns quietly, but a non-null value that is not ContentState makes the
        // cast throw.
        val contentState = loadedResult.value as ContentState? ?: return
        val selectedList = contentState.items
            .filterIsInstance<ItemSelectedEvent>()
            .filter { it.item.type == ItemType.PRODUCT }
            .map {
                AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product(
                    it.item.itemId,
                    it.item.qty,
                    it.item.name,
                    it.item.restrictions
                )
            }
        // An empty selection, such as only non-product items, never opens the sheet.
        if (selectedList.isNotEmpty()) {
            viewModel.eventChannel.emit(NavigateToAddToListSheetEvent(selectedList))
        } else {
            ChannelFactory.post(viewModel.loadingState, PurchasesStateMapper.noProductsToAdd)
        }
    }
}
