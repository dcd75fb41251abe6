/*
 * Gives a SydarexAnalytics that can be passed anywhere an analytics instance is required when
 * nothing should be recorded. Every tracking method has an empty body, so calls return at once.
 */
package au.com.sydarex.offers.analytics

import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.analytics.SydarexAnalyticsEventName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexContextData
import au.com.sydarex.networking.model.NetworkResult

/**
 * SydarexAnalytics that ignores every call and leaves the list delimiter null, so events tracked
 * through it report nothing.
 */
internal class EmptyAnalytics : SydarexAnalytics {
    /**
     * The property is a var, so callers can assign a delimiter; the value is stored but nothing in
     * this class reads it.
     */
    override var contextDataListValueDelimiter: String? = null

    override fun setUserProperties(contextData: Map<String, String>) {}
    /**
     * Takes the throwable and the optional network result and drops both without rethrowing, so
     * the caller carries on as normal.
     */
    override fun trackHandledException(t: Throwable, networkResult: NetworkResult?) {
    }

    override fun trackEvent(eventName: SydarexAnalyticsEventName, contextData: List<SydarexContextData>) {
    }

    override fun trackScreen(screenName: SydarexAnalyticsScreenName, contextData: List<SydarexContextData>) {
    }
}
