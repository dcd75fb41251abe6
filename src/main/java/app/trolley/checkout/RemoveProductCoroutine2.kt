/*
 * Removes a single product from a failed validation group by tracking it through
 * analytics.trackCheckoutError under the remove-item action name, then setting that product's
 * trolley quantity to 0.
 */
package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import app.analytics.products.CheckoutErrorTracker

suspend fun CheckoutViewModel2.removeProduct(index: Int, product: CheckoutErrorProduct) {
    val items = productsState.value as List<FailedValidation>
    val message = CheckoutErrorTracker.getValidationMessage(items[index])

    analytics.trackCheckoutError(
        product,
        message,
        "storeapp:trolley:review-products:remove-item"
    )

    updateTrolleyUseCase.update(product.id, product.itemId, 0)
}
