/*
 * Click callback that tracks an analytics action for revealing hidden tobacco items in favourites,
 * then launches showTobaccoProducts in the view model's scope.
 */
package app.favourites2

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ShowTobaccoProductsRef(private val receiver: FavouritesViewModel) : () -> Unit {
    override fun invoke() {
        val analytics = receiver.restrictedItemsAnalytics
        (analytics.tracker as AnalyticsTracker).track(
            AnalyticsData(
                kind = AnalyticsKind.ACTION,
                name = "groceryapp:favourites:show-restricted-item",
                properties = mapOf(
                    "groceryapp.event.restrictedItemBanner" to 1,
                    "groceryapp.dim.restrictedItemBanners" to "tobacco-hidden"
                )
            )
        )
        // Tracking runs synchronously before the launch, so the event is recorded even if the
        // coroutine is later cancelled with the view model's scope.
        receiver.viewModelScope.launch {
            receiver.showTobaccoProducts()
        }
    }
}
