/*
 * Handles dismissal of the link-my-Sydarex tile. It first sends the fifth singleton home event to
 * the navigation channel, then tracks a dismiss action carrying the button title and a tile-click
 * count of 1.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

class SydarexLinkDismissTracker(
    private val viewModel: HomeViewModel,
    private val title: String
) {
    suspend fun invoke() {
        viewModel.navigationChannel.send(HomeEventSingleton.getInstanceFive())
        viewModel.homeAnalytics.tracker.track(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:home:link-my-sydarex:dismiss",
                mapOf(
                    "colesapp.dim.button" to title,
                    "colesapp.event.tileClick" to 1
                )
            )
        )
    }
}
