package tobacco.quitline

import analytics2.TrackingAnalytics

/** The quitline sheet's analytics: events go straight to the app's tracker. */
class QuitlineAnalytics(val appAnalytics: TrackingAnalytics) {
    val tracker: TrackingAnalytics
        get() = appAnalytics
}
