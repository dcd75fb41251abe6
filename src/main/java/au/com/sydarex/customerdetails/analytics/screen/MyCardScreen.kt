/*
 * Describes the digital card screen view. Each instance adds one Event-type entry under the
 * DigitalCard context key with value "1" and reports the DigitalCard screen name. Unlike the event
 * classes, it extends SydarexAnalyticsScreenTracker and supplies screenName rather than eventName.
 */
package au.com.sydarex.customerdetails.analytics.screen

import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.customerdetails.analytics.AnalyticsConstants
import au.com.sydarex.customerdetails.analytics.SydarexCustomerDetailsAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenTracker
import au.com.sydarex.networking.analytics.SydarexContextDataType

/**
 * Takes SydarexCustomerDetails.analytics when constructed and has no constructor parameter, unlike
 * the event trackers, so its sink cannot be swapped.
 */
internal class MyCardScreen: SydarexAnalyticsScreenTracker(SydarexCustomerDetails.analytics) {
    init {
        addContextData(
            key = SydarexCustomerDetailsAnalyticsContextDataKey.DigitalCard,
            value = AnalyticsConstants.EVENT_COUNT,
            type = SydarexContextDataType.Event
        )
    }

    /**
     * Names only the key that the init block adds, so the required key is present on every
     * instance from construction.
     */
    override val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey>
        get() = listOf(SydarexCustomerDetailsAnalyticsContextDataKey.DigitalCard)
    /**
     * Carries the same "digital card" string as the DigitalCard event name, but as a screen name
     * type, so the two cannot be used in place of each other.
     */
    override val screenName: SydarexAnalyticsScreenName
        get() = SydarexCustomerDetailsAnalyticsScreenName.DigitalCard
}
