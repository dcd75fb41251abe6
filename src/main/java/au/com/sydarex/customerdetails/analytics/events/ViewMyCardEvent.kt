/*
 * Builds the view-my-card event. Construction adds one Event-type context entry under the
 * ViewMyCard key with value "1", and the tracker reports it under the DigitalCard event name.
 */
package au.com.sydarex.customerdetails.analytics.events

import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.customerdetails.analytics.AnalyticsConstants
import au.com.sydarex.customerdetails.analytics.SydarexCustomerDetailsAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventTracker
import au.com.sydarex.networking.analytics.SydarexContextDataType

/**
 * The default argument reads SydarexCustomerDetails.analytics on each call that omits it, so a
 * different sink can be passed.
 */
internal class ViewMyCardEvent(override val analytics: SydarexAnalytics = SydarexCustomerDetails.analytics) : SydarexAnalyticsEventTracker(analytics) {

    init {
        addContextData(
            key = SydarexCustomerDetailsAnalyticsContextDataKey.ViewMyCard,
            value = AnalyticsConstants.EVENT_COUNT,
            type = SydarexContextDataType.Event
        )
    }
    /**
     * Uses the DigitalCard event name object, so this event goes out as "digital card" while its
     * context key is viewMyCard.
     */
    override val eventName: SydarexAnalyticsEventName
        get() = SydarexCustomerDetailsAnalyticsEventName.DigitalCard
    /**
     * Lists only the key added in init, so each instance holds it.
     */
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(SydarexCustomerDetailsAnalyticsContextDataKey.ViewMyCard)

}
