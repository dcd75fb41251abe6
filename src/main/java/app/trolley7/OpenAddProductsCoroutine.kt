/*
 * Logs an add-products STATE analytics event, then emits a navigation action that opens product
 * search with the Trolley bundle. The event is tracked before the emit, so it is recorded even if
 * the navigation event is never collected.
 */
package app.trolley7

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem

internal suspend fun TrolleyViewModel.openAddProductsCoroutine() {
    analytics.tracker.trackEvent(
        AnalyticsData(
            kind = AnalyticsKind.STATE,
            label = "shopapp:trolley:add-products",
            null,
        )
    )
    errorChannel.emit(
        TrolleyPageErrorEvent.NavigationAction(
            navigationItem = ProductSearchNavigationItem(
                ProductSearchBundle.Trolley,
            )
        )
    )
}
