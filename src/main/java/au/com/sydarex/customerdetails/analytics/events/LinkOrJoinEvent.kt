/*
 * Builds the link-or-join event. Construction adds one Event-type context entry under the
 * LinkOrJoin key with value "1", and the tracker reports it under the LinkOrJoinSydarex event
 * name.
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
 * The default argument reads SydarexCustomerDetails.analytics each time the constructor is called
 * without one, so a caller can pass EmptyAnalytics or another sink instead.
 */
internal class LinkOrJoinEvent(override val analytics: SydarexAnalytics = SydarexCustomerDetails.analytics) : SydarexAnalyticsEventTracker(analytics) {

    /**
     * Runs after the base constructor has taken the sink, so the entry is added to an already
     * built tracker.
     */
    init {
        addContextData(
            key = SydarexCustomerDetailsAnalyticsContextDataKey.LinkOrJoin,
            value = AnalyticsConstants.EVENT_COUNT,
            type = SydarexContextDataType.Event
        )
    }
    override val eventName: SydarexAnalyticsEventName
        get() = SydarexCustomerDetailsAnalyticsEventName.LinkOrJoinSydarex
    /**
     * Names only the key that the init block adds, so every instance holds its required key from
     * construction.
     */
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(SydarexCustomerDetailsAnalyticsContextDataKey.LinkOrJoin)

}
