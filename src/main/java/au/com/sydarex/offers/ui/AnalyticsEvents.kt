/*
 * Exposes analytics screen and event objects as properties. Each getter builds a fresh instance on
 * every read, so callers never share one object between two reads.
 */
package au.com.sydarex.offers.ui

class AnalyticsEvents {
    val homeScreen get() = au.com.sydarex.offers.analytics.screen.HomeScreen()

    val viewAllScreen get() = au.com.sydarex.offers.analytics.screen.ViewAllScreen()

    val detailsScreen get() = au.com.sydarex.offers.analytics.screen.DetailsScreen()

    val activateOfferEvent get() = au.com.sydarex.offers.analytics.events.ActivateOfferEvent()

    val downloadSydarexAppEvent get() = au.com.sydarex.offers.analytics.events.DownloadSydarexAppEvent()

    val viewDetailsEvent get() = au.com.sydarex.offers.analytics.events.ViewDetailsEvent()

    val hideOfferEvent get() = au.com.sydarex.offers.analytics.events.HideOfferEvent()

    val fuelPreferenceEvent get() = au.com.sydarex.offers.analytics.events.FuelPreferenceEvent()
}
