/*
 * Runs one add-to-trolley step for a product on the checkout error review screen. It reads the
 * failed validation at index i of the view model's items for the error title and logs an add
 * action with the next quantity. It then asks the update use case to raise the trolley quantity by
 * one. ErrorReviewActionReference launches it for kind 2.
 */
package app.trolley.checkout

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.ShoppingContext
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import kotlinx.coroutines.CoroutineScope

class AddProductCoroutine(
    private val i: Int,
    private val checkoutErrorProduct: CheckoutErrorProduct,
    private val viewModel: CheckoutErrorReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val checkoutErrorTracker = viewModel.analytics
        // The cast expects items to hold a list of FailedValidation, and an i outside that list
        // throws before anything is tracked or updated.
        val list = viewModel.items.value as List<FailedValidation>
        val i2 = checkoutErrorProduct.qty
        val validationMessage = CheckoutErrorTracker.getValidationMessage(list[i])
        (checkoutErrorTracker.analytics as AnalyticsTracker).trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:trolley:review-products:add-to-trolley",
                mapOf(
                    "colesapp.dim.errorTitle" to validationMessage,
                    "colesapp.event.trolleyItemAdd" to 1,
                    "colesapp.event.trolleyItemAddQty" to i2 + 1,
                    "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.value,
                    "&&products" to CheckoutErrorTracker.formatProductEntry(checkoutErrorProduct)
                )
            )
        )
        // The quantity is only raised while it is below the product's limit
        if (i2 < checkoutErrorProduct.recommendedQty) {
            // For example, qty 2 with recommendedQty 3 is set to 3, but at qty 3 no update is made
            // while the event above is sent either way.
            viewModel.updateTrolleyUseCase.updateTrolleyItem(checkoutErrorProduct.id, checkoutErrorProduct.itemId, i2 + 1)
        }
    }
}
