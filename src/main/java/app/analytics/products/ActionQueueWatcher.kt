package app.analytics.products

import app.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once by ActionQueueManager: every screen name that the Adobe client records goes to
 * CategoryActionsFlusher, which sends or drops the queued category actions.
 */
class ActionQueueWatcher(
    private val manager: ActionQueueManager,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val flush = CategoryActionsFlusher(manager, null) as suspend (String) -> Unit
        (manager.analytics as AnalyticsTracker).adobeAnalytics.events.collect { flush(it) }
    }
}
