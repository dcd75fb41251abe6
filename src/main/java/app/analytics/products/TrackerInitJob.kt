package app.analytics.products

import app.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once by ProductSearchAnalytics: every screen name that the Adobe client records goes
 * to ProductLoadFlusher, which sends or drops the queued search page events.
 */
class TrackerInitJob(
    private val searchAnalytics: ProductSearchAnalytics,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val flush = ProductLoadFlusher(searchAnalytics, null) as suspend (String) -> Unit
        (searchAnalytics.tracker as AnalyticsTracker).adobeAnalytics.events.collect { flush(it) }
    }
}
