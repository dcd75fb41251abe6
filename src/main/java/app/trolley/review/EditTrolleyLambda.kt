/*
 * Closes the review screen by sending DismissEvent on the view model's event channel, and then
 * records an edit-trolley analytics action.
 */
package app.trolley.review

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

class EditTrolleyLambda(private val viewModel: TrolleyReviewViewModel) {
    suspend fun run() {
        viewModel.eventChannel.send(DismissEvent.INSTANCE)
        viewModel.analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.ACTION, "colesapp:checkout:review:edit-trolley", null))
    }
}
