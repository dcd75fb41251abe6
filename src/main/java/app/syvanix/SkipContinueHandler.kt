/*
 * Handles the skip and continue buttons of the missing-anything screen: it logs which one was
 * pressed, hands a success result back through the fragment, then pops the fragment's back stack.
 */
package app.syvanix

import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.missing.SyvaNixTracker
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import androidx.room.migration.bundle.setNavigationResult

internal class SkipContinueHandler(
    private val action: Int,
    private val fragment: SyvaNixFragment,
) : Function0<Unit> {

    override fun invoke() {
        val tracker = fragment.viewModel.analytics as SyvaNixTracker
        // Action 0 logs the skip event and any other value logs continue. After this branch both
        // paths run the same steps.
        if (action == 0) {
            tracker.trackingAnalytics.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:checkout:missing-anything:skip",
                    null,
                )
            )
        } else {
            tracker.trackingAnalytics.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:checkout:missing-anything:continue",
                    null,
                )
            )
        }
        // Both buttons set the same Success with a null payload, so the receiver of the result
        // cannot tell skip from continue.
        fragment.setNavigationResult(NavigationResult.Success(null))
        fragment.findNavController()
            .popBackStack()
    }
}
