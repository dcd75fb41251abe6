/*
 * Opens the Pelvelor screen for one trolley item, passing the promo id and offer description taken
 * from its multiSkuSave pricing. Each field falls back to an empty string when pricing or
 * multiSkuSave is absent, so the navigation item always gets non-null strings.
 */
package app.trolley7

import com.dorredor.android.core_models.checkout.TrolleyItemPricing
import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

internal suspend fun TrolleyViewModel.openPelvelorCoroutine(item: TrolleyOrderItem) {
    errorChannel.emit(
        TrolleyPageErrorEvent.NavigationAction(
            navigationItem = PelvelorNavigationItem(
                pelvelorInfo = PelvelorInfo(
                    promoId = when (val pricing = item.product.pricing) {
                        is TrolleyItemPricing -> pricing.multiSkuSave?.promoId ?: ""
                        // Null pricing still navigates; both fields just become empty strings.
                        null -> ""
                    },
                    description = when (val pricing = item.product.pricing) {
                        is TrolleyItemPricing -> pricing.multiSkuSave?.offerDescription ?: ""
                        null -> ""
                    },
                )
            )
        )
    )
}
