/*
 * Removes a whole failed validation group: it tracks a remove-item action with a quantity of zero
 * and the group's unresolved products, then passes the list and index to processErrorProducts
 * along with updateTrolleyUseCase.
 */
package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext

suspend fun CheckoutViewModel2.removeFailedItems(index: Int) {
    val items = productsState.value as List<FailedValidation>
    val fv = items[index]

    // Resolved products are left out of the tracked product list.
    val removable = fv.products.filterNot { it.isResolved() }
    // Wrapping the copy in a one-item list and flattening gives the same products as removable; if
    // every product is resolved, the products attribute is an empty string.
    val thinned = listOf(fv.copy(products = removable)).flatMap { v -> v.products }
    val msg = CheckoutErrorTracker.getValidationMessage(fv)

    analytics.analytics.trackEvent(
        AnalyticsData(
            AnalyticsKind.ACTION,
            "storeapp:trolley:review-products:remove-item",
            mapOf(
                "colesapp.dim.errorTitle" to msg,
                "colesapp.event.trolleyItemEditQuantity" to 0,
                "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.value,
                "&&products" to thinned.joinToString(",", transform = { p -> CheckoutErrorTracker.formatProductEntry(p) })
            )
        )
    )

    processErrorProducts(items, index, updateTrolleyUseCase)
}
