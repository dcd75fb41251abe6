/*
 * Sends a state analytics event when list details are viewed. The event is built from the first
 * value of the view model's list items and carries the total quantity, the number of entries and
 * the formatted product entries.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.coroutines.flow.first
import app.list.model.ProductListEntry
import app.trolley.analytics.ProductListAnalytics

internal class ListDetailsViewedTracker(private val viewModel: ShoppingListDetailsViewModel) {

    suspend fun invoke() {
        // Takes only the current value, and a null list sends no event.
        val listItems = viewModel.listItems.first() ?: return
        val analytics = viewModel.displayAnalyticsTracker
        val productEntries = listItems.filterIsInstance<ProductListEntry>()
        // Sums quantities over all entries, not only products: quantities 2 and 3 give 5, while
        // the unique count is 2.
        val count = listItems.map { it.item.quantity }.sum()
        val data = mapOf(
            "colesapp.event.listView" to 1,
            "colesapp.event.listItemsCount" to count,
            "colesapp.event.listItemsCountUnique" to listItems.size,
            "&&products" to ProductListAnalytics(0).format(
                productEntries.map { it.productDetails.toProduct() },
                TrolleyAnalyticsContext.ShoppingLists,
                false,
                false,
            ),
        )
        analytics.tracker.track(AnalyticsData(AnalyticsKind.STATE, "colesapp:list:details", data))
    }
}
