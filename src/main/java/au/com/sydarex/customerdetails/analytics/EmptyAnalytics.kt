/*
 * Provides a SydarexAnalytics implementation in which every call returns at once without doing
 * anything, so code can be given an analytics sink that records and sends nothing.
 */
package au.com.sydarex.customerdetails.analytics

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexContextData
import au.com.sydarex.networking.model.NetworkResult

internal class EmptyAnalytics: SydarexAnalytics {
    /**
     * Starts as null and has no custom accessor, so an assigned value is kept but never read in
     * this class.
     */
    override var contextDataListValueDelimiter: String? = null

    override fun setUserProperties(contextData: Map<String, String>) {}

    override fun trackEvent(eventName: SydarexAnalyticsEventName, contextData: List<SydarexContextData>) {}

    override fun trackHandledException(e: Throwable, result: NetworkResult?) {}

    override fun trackScreen(screenName: SydarexAnalyticsScreenName, contextData: List<SydarexContextData>) {}
}
