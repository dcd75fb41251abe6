/*
 * Tracks a STATE analytics event when the messages screen is shown, tagged with the message title
 * and a screen type chosen from the message status.
 */
package app.lifecycle

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.config2.ApplicationStatus

internal class DisplayedRef(private val weakReference: AppMessagesViewModel)

    : () -> Unit {

    override fun invoke() {
        val status = weakReference.message.status
        val versioningScreenTitle = weakReference.message.title
        val analytics = weakReference.analytics

        // REQUIRED_UPDATE maps to FORCED_UPDATE and TEMPORARILY_UNAVAILABLE maps to BLOCK_MSG; any
        // other status tracks nothing.
        when (status) {

            ApplicationStatus.REQUIRED_UPDATE -> {
                val pairs = mapOf(
                    "colesapp.dim.versioningScreenTitle" to versioningScreenTitle,
                    "colesapp.dim.versioningScreenType" to "FORCED_UPDATE")

                // Both branches use the same event name and kind, so only the screen type
                // dimension tells them apart.
                analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE, "colesapp:notice", pairs))

            }

            ApplicationStatus.TEMPORARILY_UNAVAILABLE -> {
                val pairs = mapOf(
                    "colesapp.dim.versioningScreenTitle" to versioningScreenTitle,
                    "colesapp.dim.versioningScreenType" to "BLOCK_MSG")

                analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE, "colesapp:notice", pairs))
            }

            else -> {}
        }
    }
}
