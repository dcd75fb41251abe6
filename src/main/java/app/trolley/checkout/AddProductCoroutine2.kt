/*
 * Adds a product from a failed checkout validation group: it reads the group at index from
 * productsState, tracks an update-quantity action naming its non-removed products, then passes the
 * list and index to processErrorProductsWithQuantity with updateTrolleyUseCase.
 */
package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext

suspend fun CheckoutViewModel2.addProduct(index: Int) {
    val items = productsState.value as List<FailedValidation>
    val fv = items[index]

    // Filters out removed products, unlike the resolved check in removeFailedItems; dropped products only affect
    // analytics.
    val allowed = fv.products.filterNot { item -> item.isRemoved() }
    val normalized = listOf(fv.copy(products = allowed))
    // With products A, B (removed) and C, flat is [A, C], and the products attribute becomes the
    // two formatted entries joined by a comma.
    val flat = normalized.flatMap { v -> v.products }
    val msg = CheckoutErrorTracker.getValidationMessage(fv)

    analytics.analytics.trackEvent(
        AnalyticsData(
            AnalyticsKind.ACTION,
            "storeapp:trolley:review-products:update-quantity",
            mapOf(
                "colesapp.dim.errorTitle" to msg,
                "colesapp.event.trolleyItemAdd" to 1,
                "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.value,
                "&&products" to flat.joinToString(",", transform = { p -> CheckoutErrorTracker.formatProductEntry(p) })
            )
        )
    )

    processErrorProductsWithQuantity(items, index, updateTrolleyUseCase)
}
