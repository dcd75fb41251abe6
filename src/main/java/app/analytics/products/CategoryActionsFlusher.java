/*
 * A two-argument suspend lambda that takes a screen or state name as its first argument. If the
 * name equals the category-products name, it sends every queued event of the ActionQueueManager to
 * the tracker in order. For any other name it discards the whole queue. invoke creates a fresh
 * instance and runs invokeSuspend directly, so the work finishes before invoke returns.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.analytics.AnalyticsTracker;

public final class CategoryActionsFlusher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the first argument. invoke casts that argument to String, so a non-String
     * value throws ClassCastException.
     */
    public Object stateName;

    public final ActionQueueManager queueManager;

    public CategoryActionsFlusher(ActionQueueManager actionQueueManager, Continuation continuation) {
        super(2, continuation);
        this.queueManager = actionQueueManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryActionsFlusher flusher = new CategoryActionsFlusher(this.queueManager, continuation);
        flusher.stateName = obj;
        return flusher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CategoryActionsFlusher flusher = (CategoryActionsFlusher) create((String) obj, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        flusher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        String str = (String) this.stateName;

        boolean areEqual = z0_2.g(str, "colesapp:browse-products:category-products");

        ActionQueueManager manager = this.queueManager;
        if (areEqual) {
            // Loops until the head is null, which is when the list is empty; each event is
            // removed, then tracked, in queue order.
            while (manager.actionsQueue.peekFirst() != null) {
                Object remove = manager.actionsQueue.removeFirst();
                z0_2.q("actionsQueue.removeFirst()", remove);

                AnalyticsData analyticsData = (AnalyticsData) remove;
                ((AnalyticsTracker) manager.analytics).trackEvent(analyticsData);
            }
        } else {
            // Events queued in expectation of the category screen are dropped as soon as any other
            // name arrives, so they can't be sent later.
            manager.actionsQueue.clear();
        }

        return Unit.INSTANCE;
    }
}
