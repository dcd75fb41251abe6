/*
 * Opens the quantity picker for a list item. It looks up the item, sends an action analytics event
 * with the formatted product, and then sends a navigation request with the title, item id,
 * quantity and subtitle through the view model's navigation channel.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import app.list.model.ProductListEntry
import app.trolley.analytics.ProductTrackingFormatter

internal class QuantityPickerOpener(
    private val viewModel: ShoppingListDetailsViewModel,
    private val itemId: Long,
    private val title: String,
    private val quantity: Int,
    private val subtitle: String,
) {

    suspend fun invoke() {
        // Items that are missing or are not product entries are ignored, with no tracking and no
        // navigation.
        val targetItem = viewModel.getItem(itemId) as? ProductListEntry ?: return

        val product = targetItem.productDetails.toProduct()
        viewModel.displayAnalyticsTracker.tracker.track(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:list:quantity-picker",
                mapOf(
                    "&&products" to ProductTrackingFormatter(forList = true)
                        .format(product, TrolleyAnalyticsContext.ShoppingLists, false, false),
                ),
            ),
        )

        // Navigation is requested only after the event has been tracked.
        viewModel.navigationChannel.send(
            Navigate(
                BrimeBexNavigationItem(
                    BrimeBexNavigationItem.BrimeBexBundle(
                        title,
                        itemId,
                        quantity,
                        subtitle,
                    ),
                ),
            ),
        )
    }
}
