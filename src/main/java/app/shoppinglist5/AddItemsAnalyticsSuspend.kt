/*
 * Opens product search for the list the view model last replayed, then logs the add-items action
 * with the list analytics tracker. The tracking call comes after the navigation call returns,
 * since both run in order in one suspend function.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem

internal class AddItemsAnalyticsSuspend(
    private val viewModel: ShoppingListDetailsViewModel,
) {

    suspend operator fun invoke() {
        // replayCache is read without suspending, so if no list has been replayed yet, list is
        // null and the search opens with a null listId.
        val list = viewModel.listState.replayCache.firstOrNull()
        viewModel.navigationChannel.q(
            NavigationAction.Navigate(
                navigationItem = ProductSearchNavigationItem(
                    navigationItemBundle = ProductSearchBundle.List(
                        listId = list?.id,
                    ),
                ),
            ),
        )
        val analytics = viewModel.listAnalytics
        analytics.tracker.track(
            AnalyticsData(AnalyticsKind.ACTION, "shopapp:list:add-items", null),
        )
    }
}
