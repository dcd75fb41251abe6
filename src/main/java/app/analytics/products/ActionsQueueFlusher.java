/*
 * A two-argument suspend lambda that drains an ActionQueueManager's queue into its tracker, but
 * only when the latest entry of the Adobe screen history equals the category-products screen name.
 * Otherwise the queue is left as it is for a later run. invoke builds a fresh instance through
 * create and calls invokeSuspend directly, so the drain runs in the caller's thread before invoke
 * returns.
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

public final class ActionsQueueFlusher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActionQueueManager queueManager;

    public ActionsQueueFlusher(ActionQueueManager actionQueueManager, Continuation continuation) {
        super(2, continuation);
        this.queueManager = actionQueueManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionsQueueFlusher(this.queueManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ActionsQueueFlusher flusher = (ActionsQueueFlusher) create((CoroutineScope) obj, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        flusher.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        ActionQueueManager actionQueueManager = this.queueManager;

        // The most recent screen name decides whether queued events may be sent; earlier screens
        // in the history play no part.
        Object lastScreen = CollectionUtils.lastOrNull(((AnalyticsTracker) actionQueueManager.analytics).adobeAnalytics.screenHistory.getValue());
        // On any other screen nothing is sent and, unlike CategoryActionsFlusher, nothing is
        // cleared.
        if (z0_2.g(lastScreen, "colesapp:browse-products:category-products")) {
            while (true) {
                LinkedList linkedList = actionQueueManager.actionsQueue;
                // peekFirst returns null on an empty list, which ends the loop; a null element at
                // the head would also end it and stay queued.
                if (linkedList.peekFirst() == null) {
                    break;
                }
                // Each event is removed before it is tracked, so events go out once each and in
                // the order they were queued.
                Object remove = linkedList.removeFirst();
                z0_2.q("actionsQueue.removeFirst()", remove);
                ((AnalyticsTracker) actionQueueManager.analytics).trackEvent((AnalyticsData) remove);
            }
        }

        return Unit.INSTANCE;
    }
}
