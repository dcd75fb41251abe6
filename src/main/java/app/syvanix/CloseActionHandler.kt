/*
 * Handles the close action of the missing-anything screen: it logs a close ACTION event through
 * the view model's tracker, then leaves the screen through the navigation controller found from
 * the ComposeView.
 */
package app.syvanix

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.missing.SyvaNixTracker
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment

internal class CloseActionHandler(
    private val action: Int,
    private val fragment: SyvaNixFragment,
    private val composeView: ComposeView,
) : Function0<Unit> {

    override fun invoke() {
        // Throws ClassCastException if the view model's analytics is not a SyvaNixTracker.
        val tracker = fragment.viewModel.analytics as SyvaNixTracker
        tracker.trackingAnalytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:checkout:missing-anything:close",
                null,
            )
        )
        // Action 0 pops the back stack and any other value calls navigateUp. The close event is
        // logged before this branch, so both paths record it.
        if (action == 0) {
            composeView.findNavController().popBackStack()
        } else {
            composeView.findNavController().navigateUp()
        }
    }
}
