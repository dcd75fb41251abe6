/*
 * A two-argument suspend lambda that drains a ProductSearchAnalytics's pending events into its
 * tracker. It does so only when the latest entry of the Adobe screen history is one of
 * resultEventNames. Otherwise the pending events stay queued for a later run. invoke builds a
 * fresh instance and calls invokeSuspend directly, so the work is done before invoke returns.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.analytics.AnalyticsTracker;

import java.util.LinkedList;

public final class ProductLoadQueueFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSearchAnalytics searchAnalytics;

    public ProductLoadQueueFlusher(ProductSearchAnalytics productSearchAnalytics, Continuation continuation) {
        super(2, continuation);
        this.searchAnalytics = productSearchAnalytics;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductLoadQueueFlusher(this.searchAnalytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProductLoadQueueFlusher productLoadQueueFlusher = (ProductLoadQueueFlusher) create((CoroutineScope) obj, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        productLoadQueueFlusher.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        ProductSearchAnalytics productSearchAnalytics = this.searchAnalytics;

        // resultEventNames must be Iterable at run time, or this cast throws ClassCastException.
        Iterable iterable = (Iterable) productSearchAnalytics.resultEventNames;
        Object lastScreen = CollectionUtils.lastOrNull(((AnalyticsTracker) productSearchAnalytics.tracker).adobeAnalytics.screenHistory.getValue());
        // Only the most recent screen is tested; earlier history entries play no part.
        if (CollectionUtils.contains(iterable, lastScreen)) {
            while (true) {
                LinkedList linkedList = productSearchAnalytics.pendingEvents;
                // An empty list ends the loop; a null element at the head also ends it and stays
                // queued.
                if (linkedList.peekFirst() == null) {
                    break;
                }
                // Each event is removed before it is tracked, so it is sent once and in queue
                // order.
                Object remove = linkedList.removeFirst();
                z0_2.q("productLoadActionsQueue.removeFirst()", remove);
                ((AnalyticsTracker) productSearchAnalytics.tracker).trackEvent((AnalyticsData) remove);
            }
        }

        return Unit.INSTANCE;
    }
}
