/*
 * Defines the two event names this module's trackers report, each a singleton carrying the string
 * sent as the event name.
 */
package au.com.sydarex.customerdetails.analytics.events

import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName

internal sealed class SydarexCustomerDetailsAnalyticsEventName(override val value: String): SydarexAnalyticsEventName {

    internal object LinkOrJoinSydarex: SydarexCustomerDetailsAnalyticsEventName("launch:link or join sydarex")
    internal object DigitalCard: SydarexCustomerDetailsAnalyticsEventName("digital card")
}
