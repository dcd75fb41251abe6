/*
 * Sets one product of a failed validation group to its recommended quantity: it tracks a
 * reduce-quantity action with the group's validation message and that single product, then calls
 * updateTrolleyUseCase.update with the product's id, itemId and recommendedQty.
 */
package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext

suspend fun CheckoutViewModel2.reduceQuantity(index: Int, product: CheckoutErrorProduct) {
    val items = productsState.value as List<FailedValidation>
    // The list is read only for this message, and index must fall within it or the lookup throws
    // before anything is tracked.
    val message = CheckoutErrorTracker.getValidationMessage(items[index])

    val attrs = mapOf(
        "colesapp.dim.errorTitle" to message,
        "colesapp.event.trolleyItemEditQuantity" to product.recommendedQty,
        "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.value,
        "&&products" to CheckoutErrorTracker.formatProductEntry(product)
    )
    analytics.analytics.trackEvent(AnalyticsData(AnalyticsKind.ACTION, "storeapp:trolley:review-products:reduce-quantity", attrs))

    updateTrolleyUseCase.update(product.id, product.itemId, product.recommendedQty)
}
