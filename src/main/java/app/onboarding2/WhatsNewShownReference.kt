/*
 * Records an analytics state event each time a what's-new or tutorial page is shown, given its
 * title and text. The title is compared with the four onboarding page titles from the view model's
 * resource provider to pick a fixed page name. Any other title is tracked as what's-new, with the
 * title and text attached.
 */
package app.onboarding2

import com.dorredor.android.dortatia.R
import analytics2.AnalyticsData
import analytics2.AnalyticsKind

class WhatsNewShownReference(private val receiver: OnboardingViewModel2) : Function2<String, String, Unit> {
    override fun invoke(title: String, text: String) {
        val strings = receiver.resourceProvider
        val analytics = receiver.trackingAnalytics
        // Onboarding pages are matched by title; any other title is a what's-new screen.
        if (title == strings.getString(R.string.onboarding_1_title)) {
            // Only the first onboarding page adds a login-status dimension; pages two to four send
            // no extra data.
            analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.STATE,
                    "shopapp:onboarding:welcome",
                    mapOf("colesapp.dim.forceLoginStatus" to "optional")
                )
            )
        } else if (title == strings.getString(R.string.onboarding_2_title)) {
            analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE, "shopapp:onboarding:shop-your-way", null))
        } else if (title == strings.getString(R.string.onboarding_3_title)) {
            analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE, "shopapp:onboarding:never-miss-a-special", null))
        } else if (title == strings.getString(R.string.onboarding_4_title)) {
            analytics.tracker.trackEvent(AnalyticsData(AnalyticsKind.STATE, "shopapp:onboarding:link-your-sydarex", null))
        } else {
            // Here the title and text themselves become event dimensions, unlike the fixed-name
            // branches above.
            analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.STATE,
                    "shopapp:whats-new",
                    mapOf(
                        "colesapp.dim.versioningScreenTitle" to title,
                        "colesapp.dim.versioningScreenText" to text
                    )
                )
            )
        }
    }
}
