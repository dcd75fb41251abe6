/*
 * Lists the event names that offer events report, each a singleton whose value string is the name
 * sent. Activate, PlayStore and ChangePreference are used by the events here.
 */
package au.com.sydarex.offers.analytics.events

import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName

sealed class SydarexOffersAnalyticsEventName(override val value: String) : SydarexAnalyticsEventName {
    object Activate : SydarexOffersAnalyticsEventName("offers:activate")
    object Hide : SydarexOffersAnalyticsEventName("offers:hide")
    /**
     * The name sent for ViewDetails is "offers:tile click", not the object name.
     */
    object ViewDetails : SydarexOffersAnalyticsEventName("offers:tile click")
    object PlayStore : SydarexOffersAnalyticsEventName("welcome:download sydarex app")
    object ChangePreference : SydarexOffersAnalyticsEventName("change preference")
}
