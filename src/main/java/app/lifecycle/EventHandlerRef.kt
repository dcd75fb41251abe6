/*
 * Sends one callback shape to two targets: events go to AppMessagesActivity.handleEvents, and
 * button tags become ACTION analytics for the view model. The argument must match the mode,
 * because the casts on weakReference and p1 throw ClassCastException otherwise.
 */
package app.lifecycle

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.config2.ApplicationStatus
import com.dorredor.android.appmessages.ui.AppMessagesActivity

// 0 refers to AppMessagesActivity.handleEvents, any other value to AppMessagesViewModel.onPrimaryAction
internal class EventHandlerRef(private val unnamedValue: Int, private val weakReference: Any)

    : (Any) -> Unit {

    override fun invoke(p1: Any) =
        if (unnamedValue == 0) AppMessagesActivity.handleEvents(weakReference as AppMessagesActivity, p1 as AppMessagesEvents)
        else (weakReference as AppMessagesViewModel).onPrimaryAction(p1 as String)

    /**
     * Builds the primary-button ACTION event for the current message; the tag is the button title
     * and, for forced updates, also the link-out text.
     */
    private fun AppMessagesViewModel.onPrimaryAction(tag: String) {
        val status = message.status
        val versioningScreenTitle = message.title
        val analytics = this.analytics

        // REQUIRED_UPDATE records a link-out and an app update (both flags 1) with a store URL;
        // TEMPORARILY_UNAVAILABLE sets both flags to 0 and leaves out the URL dimensions; other
        // statuses track nothing.
        when (status) {

            ApplicationStatus.REQUIRED_UPDATE -> {
                val pairs = mapOf(
                    "colesapp.dim.versioningScreenTitle" to versioningScreenTitle,
                    "colesapp.dim.versioningScreenType" to "FORCED_UPDATE",
                    "colesapp.dim.buttonTitle" to tag,
                    "colesapp.dim.buttonType" to "primary",
                    "colesapp.event.selectLinkOut" to 1,
                    "colesapp.dim.LinkOutURL" to "https://play.google.com/store/apps/details?id=com.example.app",
                    "colesapp.dim.LinkOutText" to tag,
                    "colesapp.event.updateApp" to 1)

                analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.ACTION, "colesapp:notice", pairs))

            }

            ApplicationStatus.TEMPORARILY_UNAVAILABLE -> {
                val pairs = mapOf(
                    "colesapp.dim.versioningScreenTitle" to versioningScreenTitle,
                    "colesapp.dim.versioningScreenType" to "BLOCK_MSG",
                    "colesapp.dim.buttonTitle" to tag,
                    "colesapp.dim.buttonType" to "primary",
                    "colesapp.event.selectLinkOut" to 0,
                    "colesapp.event.updateApp" to 0)

                analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.ACTION, "colesapp:notice", pairs))
            }

            else -> {}
        }
    }
}
