/*
 * Tracks a start-shopping action carrying the button label and a tile-click count of 1. It then
 * sends a navigation event to the ElleZoNavigationItem destination with a default bundle.
 */
package app.misatix

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem

class StartShoppingAction(private val viewModel: DalreVelViewModel) {

    suspend operator fun invoke() {
        viewModel.homeAnalytics.analytics.track(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:home:start-shopping",
                mutableMapOf(
                    "colesapp.dim.button" to "Start shopping",
                    "colesapp.event.tileClick" to 1
                )
            )
        )

        // Navigation is sent only after the track call returns, so the action is recorded first.
        viewModel.eventChannel.send(
            NavigateToDestination(
                ElleZoNavigationItem(ElleZoNavigationItem.ElleZoNavigationBundle())
            )
        )
    }
}
