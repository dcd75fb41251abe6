/*
 * Opens the trolley quantity picker for a product that hit an item limit. It takes the title of
 * the failed validation at index i, builds one picker entry per allowed quantity plus an analytics
 * context, and sends the result as a TrolleyPickerNavigate event to the view model's reserve
 * channel.
 */
package app.trolley.checkout

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBottomSheetNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem
import kotlinx.coroutines.CoroutineScope

class ShowItemLimitCoroutine(
    private val i: Int,
    private val checkoutErrorProduct: CheckoutErrorProduct,
    private val viewModel: CheckoutErrorReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null title falls back to the fixed text "Item limit reached", and an i outside the
        // items list throws here.
        val str = (viewModel.items.value as List<FailedValidation>)[i].title ?: "Item limit reached"
        val highlightedTab = viewModel.bottomNavTabSelectedNotifier.selectedTab()
        // One picker entry for every quantity from 1 up to the product's limit
        val arrayList = (1..checkoutErrorProduct.recommendedQty).map { quantity ->
            TrolleyPickerItem(quantity.toString(), quantity == checkoutErrorProduct.qty, quantity)
        }
        // With recommendedQty 4 and qty 2 the picker lists 1 to 4 with 2 selected, and a
        // recommendedQty below 1 gives an empty list; the currently selected bottom tab is
        // captured into the analytics context at this point.
        val checkoutErrorReview = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.CheckoutErrorReview(highlightedTab)
        val checkoutErrorProductItem = TrolleyPickerBundle.CheckoutErrorProductItem(
            checkoutErrorProduct,
            str,
            checkoutErrorProduct.itemId,
            checkoutErrorProduct.qty,
            arrayList,
            checkoutErrorReview,
            null,
            0
        )
        val trolleyPickerBottomSheetNavigationItem = TrolleyPickerBottomSheetNavigationItem(checkoutErrorProductItem)
        viewModel.reserveChannel.send(TrolleyPickerNavigate(trolleyPickerBottomSheetNavigationItem))
    }
}
