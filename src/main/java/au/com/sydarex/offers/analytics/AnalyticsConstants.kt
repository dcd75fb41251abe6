/*
 * Fixed string values that the offer events write into their context data.
 */
package au.com.sydarex.offers.analytics

internal object AnalyticsConstants {
    const val EVENT_COUNT = "1"
    const val SUCCESS_DELAYED = "success_delayed"
    const val SUCCESS = "success"
    const val FAILED = "failed"
}
