/*
 * Logs the view-all action for the bought-before carousel, then sends NavigateBack.INSTANCE on the
 * view model's event channel.
 */
package app.misatix

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

internal suspend fun viewAllDalreVelSuspend(viewModel: DalreVelViewModel) {
    viewModel.homeAnalytics.analytics.trackEvent(
        AnalyticsData(
            kind = AnalyticsKind.ACTION,
            name = "colesapp:home:bought-before:view-all",
            props = mapOf(
                "colesapp.dim.carousel" to "Curated:Bought Before",
                "colesapp.event.tileClick" to 1
            )
        )
    )
    // Suspends until the event is collected from eventFlow.
    viewModel.eventChannel.send(NavigateBack.INSTANCE)
}
