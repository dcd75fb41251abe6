/*
 * Defines the three context data keys this module attaches to its events and screen, each a
 * singleton carrying the string sent as the key.
 */
package au.com.sydarex.customerdetails.analytics

import au.com.sydarex.networking.analytics.SydarexAnalyticsContextDataKey

sealed class SydarexCustomerDetailsAnalyticsContextDataKey(override val value: String): SydarexAnalyticsContextDataKey {

    internal object LinkOrJoin: SydarexCustomerDetailsAnalyticsContextDataKey(value = "linkOrJoin")
    internal object DigitalCard: SydarexCustomerDetailsAnalyticsContextDataKey(value = "digitalCard")
    internal object ViewMyCard: SydarexCustomerDetailsAnalyticsContextDataKey("viewMyCard")
}
