/*
 * Records that the survey opened and then shows it; a throwable from either step becomes a survey
 * error event.
 */
package app.orderdetails

internal class LaunchSurveyCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        try {
            viewModel.orderAnalytics.trackSurveyOpened(viewModel.orderId)
            viewModel.surveyManager.showSurvey()
        } catch (e: Throwable) {
            viewModel.eventChannel.send(SurveyErrorAction)
        }
    }
}
