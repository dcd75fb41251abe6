/*
 * Removes one list item by id: finds it, sends an analytics event chosen by its type, then calls
 * deleteItem and emits an accessibility announcement.
 */
package app.shoppinglist5

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText
import app.list.model.NonProduct as GenericEntry
import app.list.model.Product2 as ProductEntry
import app.analytics.products.ProductListLocation
import app.trolley.analytics.ProductStringBuilder
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType

public suspend fun removeItem(viewModel: ShoppingListDetailsViewModel, listId: Long, index: Int, isEvar10: Boolean) {
    // An id with no matching item returns here, before any analytics, deletion or announcement.
    val item = viewModel.findItemById(listId) ?: return
    if (item is GenericEntry) {
        val analytics = viewModel.listAnalytics
        val location = ProductListLocation.List
        // countItems receives isEvar10 = false regardless of the parameter. The parameter only
        // picks the generic event name below: true gives the bin variant, false the swipe variant.
        val itemsCount = viewModel.countItems(index, isEvar10 = false)
        val event = AnalyticsEvent(
            AnalyticsEventType.ACTION,
            if (isEvar10) "colesapp:list:remove-generic-item-via-bin" else "colesapp:list:remove-generic-item-via-swipe",
            mutableMapOf(
                "colesapp.dim.addProductLocation" to location.analyticsName,
                "colesapp.event.removeFromList" to 1,
                "colesapp.event.listItemsCount" to itemsCount,
            ),
        )
        analytics.tracker.track(event)
    } else if (item is ProductEntry) {
        val analytics = viewModel.listAnalytics
        val location = ProductListLocation.List
        val product = item.detail.product
        val itemsCount = viewModel.countItems(index, isEvar10 = false)
        // Product removals use one fixed event name whatever isEvar10 says.
        val event = AnalyticsEvent(
            AnalyticsEventType.ACTION,
            "colesapp:list:remove-item-from-list",
            mapOf(
                "&&products" to ProductStringBuilder(isListContext = true)
                    .build(product, TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists, false, false),
                "colesapp.dim.addProductLocation" to location.analyticsName,
                "colesapp.event.listItemsCount" to itemsCount,
                "colesapp.event.removeFromList" to 1,
            ),
        )
        analytics.tracker.track(event)
    }
    // Runs for every found item; one that is neither generic nor product is deleted without an
    // analytics event.
    viewModel.updateListUseCase.deleteItem(item.item)
    viewModel.navigationChannel.emit(UiEvent.Announce(ResourceText(R.string.list_item_deleted_accessibility)))
}
