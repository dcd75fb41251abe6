package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.AnalyticsPage
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import app.list.model.ProductListEntry
import app.trolley.analytics.ProductTrackingFormatter

/**
 * Applies a quantity change for one list item: quantity is the new value and count is the old one,
 * as EditQtyResultHandler passes newQty and oldQty.
 */
internal class ItemQuantityChangeJob(
    private val viewModelRef: ShoppingListDetailsViewModel,
    private val listId: Long,
    private val quantity: Int,
    private val count: Int,
) {

    /**
     * These four are set only in the positive-quantity branch of invoke, just before
     * setItemQuantity; reading them on any other path throws.
     */
    private lateinit var analytics: ShoppingListAnalytics
    private lateinit var location: AnalyticsPage
    private lateinit var product: Product
    private lateinit var listItem: ShoppingListItem

    suspend operator fun invoke() {
        when (val item = viewModelRef.getItem(listId)) {
            is ProductListEntry -> {
                // A quantity of zero or less removes the item from the list
                if (quantity <= 0) {
                    // The old count is passed so the removal covers every unit of the item.
                    viewModelRef.removeItem(listId, quantity = count)
                } else {
                    analytics = viewModelRef.displayAnalyticsTracker
                    location = AnalyticsPage.List
                    product = item.productDetails.toProduct()
                    listItem = item.listItem
                    setItemQuantity()
                }
            }
            else -> Unit
        }
    }

    /**
     * Set the new quantity of the selected item for the list
     */
    private suspend fun setItemQuantity() {
        // Count the items currently in the list
        val newlyAddedItems = viewModelRef.countItems(0, add = true)
        // The count is shifted by the change in quantity: 10 counted, old 2, new 5 gives 10 + 5 -
        // 2 = 13.
        val listItemsQty = newlyAddedItems + quantity - count

        // Track the change as an added amount if the quantity is greater, else as a removed amount
        val data = buildMap<String, Any?> {
            put(
                "&&products",
                ProductTrackingFormatter(forList = true)
                    .format(product, TrolleyAnalyticsContext.ShoppingLists, false, false),
            )
            put("colesapp.dim.addProductLocation", location.trackingName)
            put("colesapp.event.listItemsCount", listItemsQty)
            // Equal quantities fall into the else branch and record a removal of 0.
            if (quantity > count) {
                put("colesapp.event.addProduct", 1)
                put("colesapp.event.addProductListCount", 1)
                put("colesapp.event.addProductListQty", quantity - count)
            } else {
                put("colesapp.event.removeFromList", count - quantity)
            }
        }
        // The event is sent before the quantity is saved, so it is tracked even if the save then
        // fails.
        analytics.tracker.track(AnalyticsData(AnalyticsKind.ACTION, "colesapp:list:edit-item-quantity", data))

        // Save the new quantity of the item
        viewModelRef.shoppingListRepository.setItemQuantity(listItem, quantity)
    }
}
