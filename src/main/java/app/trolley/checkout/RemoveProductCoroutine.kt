/*
 * Runs one step of lowering a product's trolley quantity on the error review screen. It reads the
 * failed validation at index i of the view model's items for the error title and logs an analytics
 * event. It then asks the update use case to set the quantity one lower. Which event is logged
 * depends on whether the lowered quantity stays above zero.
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

class RemoveProductCoroutine(
    private val i: Int,
    private val checkoutErrorProduct: CheckoutErrorProduct,
    private val viewModel: CheckoutErrorReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val checkoutErrorTracker = viewModel.analytics
        val list = viewModel.items.value as List<FailedValidation>
        val i2 = checkoutErrorProduct.qty
        val validationMessage = CheckoutErrorTracker.getValidationMessage(list[i])
        // For example, qty 3 gives 2 and logs an edit-quantity event, while qty 1 gives 0 and
        // takes the branch below.
        if (i2 - 1 > 0) {
            (checkoutErrorTracker.analytics as AnalyticsTracker).trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:trolley:review-products:delete-from-trolley",
                    mapOf(
                        "colesapp.dim.errorTitle" to validationMessage,
                        "colesapp.event.trolleyItemEditQuantity" to 1,
                        "colesapp.dim.trolleyContext" to ShoppingContext.REVIEW_PRODUCTS.value,
                        "&&products" to CheckoutErrorTracker.formatProductEntry(checkoutErrorProduct)
                    )
                )
            )
        } else {
            // Going down to zero is tracked as a removal via the bin icon
            checkoutErrorTracker.trackCheckoutError(checkoutErrorProduct, validationMessage, "colesapp:trolley:review-products:delete-via-bin-icon")
        }
        // A qty of 0 or less sends no update, so the quantity is not pushed below zero here,
        // though the bin-icon event is still logged.
        if (i2 > 0) {
            viewModel.updateTrolleyUseCase.updateTrolleyItem(checkoutErrorProduct.id, checkoutErrorProduct.itemId, i2 - 1)
        }
    }
}
