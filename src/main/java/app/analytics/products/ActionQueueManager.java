/*
 * Keeps a first-in, first-out queue of pending analytics events next to the tracker that receives
 * them. At construction it hands an ActionQueueWatcher bound to itself to BannerContentKt.launch,
 * using the engine of the coroutine source.
 */
package app.analytics.products;

import analytics2.TrackingAnalytics;
import app.engine2.CoroutineScopes;
import app.engine2.EngineHolder;
import app.crashlytics.report.BannerContentKt;

import java.util.LinkedList;

public final class ActionQueueManager {
    public final TrackingAnalytics analytics;
    public final LinkedList actionsQueue;
    public final CoroutineScopes coroutineSource;

    public ActionQueueManager(
            TrackingAnalytics analytics,
            CoroutineScopes coroutineSource
    ) {
        this.analytics = analytics;
        this.coroutineSource = coroutineSource;
        this.actionsQueue = new LinkedList();

        // The coroutine source must be an EngineHolder or this cast throws ClassCastException. The
        // queue is assigned just before, so the watcher gets an object whose fields are all set.
        BannerContentKt.launch(((EngineHolder) coroutineSource).engine, null, null, new ActionQueueWatcher(this, null), 3);
    }
}
