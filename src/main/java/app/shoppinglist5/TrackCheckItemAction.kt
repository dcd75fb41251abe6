/*
 * Records an analytics action for checking or unchecking one list item, then saves the checked
 * state. The item is looked up by id. Products send their summed quantity, formatted total price
 * and a product tracking string. Generic non-product items send fixed counts of one. Other item
 * kinds send no event, but the update through updateListUseCase still runs for any item that is
 * found.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.list.model.NonProduct
import app.list.model.Product2
import app.trolley.analytics.ProductTrackingFormatter
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics

class TrackCheckItemAction(
    private val viewModel: ShoppingListDetailsViewModel,
    private val id: Long,
    private val checked: Boolean
) {


    suspend operator fun invoke() {
        // An unknown id ends the call with no event and no update.
        val item = viewModel.findItemById(id) ?: return
        if (item is Product2) {
            val items = listOf(item)
            val analytics = viewModel.listAnalytics
            val quantity = with(viewModel) { items.sumQuantities() }
            val total = viewModel.calculateTotal(items)
            val product = item.detail.toProduct()
            val eventName = if (checked) "colesapp:list:item:check" else "colesapp:list:item:uncheck"
            // linkedMapOf keeps the keys in insertion order: event flag, price, quantity, then
            // products.
            val args = linkedMapOf(
                (if (checked) "colesapp.event.listCheckProduct" else "colesapp.event.listUncheckProduct") to 1,
                "colesapp.event.listCheckedPrice" to ShoppingListAnalytics.formatPrice(total),
                "colesapp.event.listCheckedQty" to quantity,
                "&&products" to ProductTrackingFormatter(0, null, false, false, 15).buildForProduct(
                    product,
                    TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists,
                    false,
                    false
                )
            )
            analytics.analytics.trackEvent(AnalyticsData(AnalyticsKind.ACTION, eventName, args))
        } else if (item is NonProduct) {
            val analytics = viewModel.listAnalytics
            val eventName = if (checked) "colesapp:list:checkoff-generic-item" else "colesapp:list:uncheck-generic-item"
            val args = mapOf(
                (if (checked) "colesapp.event.listCheckProduct" to 1 else "colesapp.event.listUncheckProduct" to 1),
                "colesapp.event.listCheckedQty" to 1
            )
            analytics.analytics.trackEvent(AnalyticsData(AnalyticsKind.ACTION, eventName, args))
        }
        viewModel.updateListUseCase.setItemChecked(item.item, checked)
    }
}
