package callbacks

import app.analytics.AnalyticsStore2

/**
 * Hands each value it receives to the analytics store as the pending event, which the next
 * tracked screen sends along.
 */
class AnalyticsStoreCallback(
    private val id: Int,
    private val analyticsStore: AnalyticsStore2,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        analyticsStore.pendingEvent = value
    }
}
