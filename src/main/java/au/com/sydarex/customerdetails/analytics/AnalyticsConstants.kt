/*
 * Holds the string "1" used as every context entry value here.
 */
package au.com.sydarex.customerdetails.analytics

object AnalyticsConstants{
    internal const val EVENT_COUNT = "1"
}
