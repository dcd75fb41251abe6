package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

/**
 * The location settings steps of the home permission prompt: 20 when the settings dialog shows,
 * 21 when the user opens the settings, 22 when the user cancels. Opening or cancelling closes the
 * prompt.
 */
class HomeActionRef(
    private val id: Int,
    private val viewModel: HomeViewModel,
) : () -> Unit {

    override fun invoke() {
        val tracker = viewModel.orderAnalytics.tracker
        when (id) {
            20 -> tracker.track(
                AnalyticsData(AnalyticsKind.STATE, "exampleapp:direct-to-boot:location-settings-prompt", null)
            )
            21 -> {
                tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "exampleapp:direct-to-boot:location-settings:open", null)
                )
                viewModel.dismissPermissionPrompt()
            }
            else -> {
                tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "exampleapp:direct-to-boot:location-settings:cancel", null)
                )
                viewModel.dismissPermissionPrompt()
            }
        }
    }
}
