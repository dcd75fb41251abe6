/*
 * Describes the event sent when the download action is pressed. It sets trackerType to Event and
 * uses the PlayStore name. Its single required key is filled at construction, so the event needs
 * no setters before it is tracked.
 */
package au.com.sydarex.offers.analytics.events

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventTracker
import au.com.sydarex.networking.analytics.SydarexAnalyticsTracker
import au.com.sydarex.networking.analytics.SydarexContextDataType
import au.com.sydarex.offers.SydarexOffers
import au.com.sydarex.offers.analytics.AnalyticsConstants
import au.com.sydarex.offers.analytics.SydarexOffersAnalyticsContextDataKey

/**
 * Event tracked when 'Download Sydarex App' action is pressed.
 */
class DownloadSydarexAppEvent(override val analytics: SydarexAnalytics = SydarexOffers.analytics) : SydarexAnalyticsEventTracker(analytics) {
    /**
     * Only this event, among those shown, overrides trackerType; the others keep the inherited
     * value.
     */
    override val trackerType: SydarexAnalyticsTracker.TrackerType
        get() = SydarexAnalyticsTracker.TrackerType.Event
    override val eventName: SydarexAnalyticsEventName
        get() = SydarexOffersAnalyticsEventName.PlayStore
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(SydarexOffersAnalyticsContextDataKey.DownloadSydarexApp)

    /**
     * Adds the sole required key with the count value at construction, so the payload is complete
     * as soon as the object exists.
     */
    init {
        addContextData(
            SydarexOffersAnalyticsContextDataKey.DownloadSydarexApp,
            AnalyticsConstants.EVENT_COUNT,
            SydarexContextDataType.Event
        )
    }
}
