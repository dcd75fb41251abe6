package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext

suspend fun CheckoutViewModel2.removeFailedItems(index: Int) {
    val items = productsState.value
    val fv = items[index]

    // Resolved products are left out of the tracked product list.
    val removable = fv.products.filterNot { it.isResolved() }
    // Wrapping in one validation and flattening yields just the kept products.
    val thinned = listOf(FailedValidation.withProducts(fv, removable)).flatMap { v -> v.products }
    val msg = CheckoutErrorTracker.getValidationMessage(fv)

    checkoutErrorTracker.analytics.trackAction(
        AnalyticsData(
            kind = AnalyticsKind.ACTION,
            name = "storeapp:trolley:review-products:remove-item",
            attrs = mapOf(
                "colesapp.dim.errorTitle" to msg,
                "colesapp.event.trolleyItemEditQuantity" to 0,
                "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.getValue(),
                "&&products" to thinned.joinToString(",", transform = { p -> p.format() })
            )
        )
    )

    // Processing gets the full validation list; the filter above only affects analytics.
    ErrorProductUtils.processErrorProducts(productsState.value, index, updateTrolleyUseCase)
}
