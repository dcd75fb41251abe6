/*
 * Defines the one screen name this module reports, a singleton carrying the string sent for the
 * digital card screen.
 */
package au.com.sydarex.customerdetails.analytics.screen

import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName

sealed class SydarexCustomerDetailsAnalyticsScreenName(override val value: String) : SydarexAnalyticsScreenName {

    internal object DigitalCard : SydarexCustomerDetailsAnalyticsScreenName(value = "digital card")
}
