package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext

suspend fun CheckoutViewModel2.addProduct(index: Int) {
    val items = productsState.value
    val fv = items[index]

    // Filters out removed products, unlike the resolved check in removeFailedItems; dropped products only affect
    // analytics.
    val allowed = fv.products.filterNot { item -> item.isRemoved() }
    val normalized = listOf(FailedValidation.withProducts(fv, allowed))
    val flat = normalized.flatMap { v -> v.products }
    val msg = CheckoutErrorTracker.getValidationMessage(fv)

    checkoutErrorTracker.analytics.trackAction(
        AnalyticsData(
            kind = AnalyticsKind.ACTION,
            name = "storeapp:trolley:review-products:update-quantity",
            attrs = mapOf(
                "colesapp.dim.errorTitle" to msg,
                "colesapp.event.trolleyItemAdd" to 1,
                "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.getValue(),
                "&&products" to flat.joinToString(",", transform = { p -> p.format() })
            )
        )
    )

    // Processing gets the full list and index; the filter above does not apply.
    ErrorProductUtils.processErrorProductsWithQuantity(productsState.value, index, updateTrolleyUseCase)
}
