package au.com.sydarex.offers.ui

class AnalyticsEvents {
    /**
     * Each access runs the getter and builds a new instance, so no screen or event object is
     * shared between reads.
     */
    val HomeScreen get() = au.com.sydarex.offers.analytics.screen.HomeScreen()

    val ViewAllScreen get() = au.com.sydarex.offers.analytics.screen.ViewAllScreen()

    val DetailsScreen get() = au.com.sydarex.offers.analytics.screen.DetailsScreen()

    val ActivateOfferEvent get() = au.com.sydarex.offers.analytics.events.ActivateOfferEvent()

    val DownloadSydarexAppEvent get() = au.com.sydarex.offers.analytics.events.DownloadSydarexAppEvent()

    val ViewDetailsEvent get() = au.com.sydarex.offers.analytics.events.ViewDetailsEvent()

    val HideOfferEvent get() = au.com.sydarex.offers.analytics.events.HideOfferEvent()

    val FuelPreferenceEvent get() = au.com.sydarex.offers.analytics.events.FuelPreferenceEvent()
}
