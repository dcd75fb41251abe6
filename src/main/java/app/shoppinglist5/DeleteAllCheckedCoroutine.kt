/*
 * Handles the checked items of the first loaded list. It reads them from the repository and stops
 * when there are none. Otherwise it sends one analytics event describing them, passes their
 * underlying items to saveItems, and then emits an accessibility announcement.
 */
package app.shoppinglist5

import com.dorredor.android.marketing.analytics.tracking.ListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText
import app.list.model.CheckState
import app.list.model.Product2 as ProductEntry
import app.trolley.analytics.ProductsStringBuilder
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType

public suspend fun deleteAllChecked(viewModel: ShoppingListDetailsViewModel) {
    // Precondition: listState must already hold a list, because an empty state throws
    // IllegalArgumentException; only the first entry is ever used.
    val list = viewModel.listState.value.firstOrNull() ?: throw IllegalArgumentException("ShoppingList should already be loaded")
    val checkedItems = viewModel.updateListUseCase.listRepository.getListItems(list, CheckState.CHECKED)
    // Null and empty results both end here, so no event, save or announcement happens.
    if (checkedItems.isNullOrEmpty()) {
        return
    }
    val totalPrice = viewModel.calculateTotal(checkedItems)
    val itemsCount = viewModel.countItems(checkedItems.size, isEvar10 = false)
    val analytics = viewModel.listAnalytics
    // Only product entries reach the products string: with three checked items of which one is
    // generic, removeFromList is 3 but only two products are listed.
    val products = checkedItems.filterIsInstance<ProductEntry>().map { it.detail.product }
    val event = AnalyticsEvent(
        AnalyticsEventType.ACTION,
        "colesapp:list:checked:delete-all",
        mapOf(
            "colesapp.event.listDeleteAllChecked" to 1,
            "colesapp.event.removeFromList" to checkedItems.size,
            "colesapp.event.listCheckedPrice" to ListAnalytics.formatPrice(totalPrice),
            "colesapp.event.listItemsCount" to itemsCount,
            "&&products" to ProductsStringBuilder(isListContext = true)
                .build(products, TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists, false, false),
        ),
    )
    // Tracking runs before saveItems, so the event has already been sent if the save step throws.
    analytics.tracker.track(event)
    viewModel.updateListUseCase.saveItems(checkedItems.map { it.item })
    viewModel.navigationChannel.emit(UiEvent.Announce(ResourceText(R.string.aisle_delete_all_success_accessibility)))
}
