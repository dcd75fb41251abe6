/*
 * A two-argument suspend lambda that takes a state name. It sends every pending event of a
 * ProductSearchAnalytics to its tracker when that name is in resultEventNames, and clears the
 * pending events for any other name. invoke builds a fresh instance through create and runs
 * invokeSuspend directly, so sending or clearing is done before invoke returns.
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

public final class ProductLoadFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument. invoke casts that argument to String, so other types
     * throw ClassCastException.
     */
    public Object stateName;

    public final ProductSearchAnalytics searchAnalytics;

    public ProductLoadFlusher(ProductSearchAnalytics productSearchAnalytics, Continuation continuation) {
        super(2, continuation);
        this.searchAnalytics = productSearchAnalytics;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductLoadFlusher productLoadFlusher = new ProductLoadFlusher(this.searchAnalytics, continuation);
        productLoadFlusher.stateName = obj;
        return productLoadFlusher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProductLoadFlusher productLoadFlusher = (ProductLoadFlusher) create((String) obj, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        productLoadFlusher.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        String str = (String) this.stateName;

        // Membership in resultEventNames alone decides the outcome: a name in that collection
        // sends the events and any other name drops them.
        boolean contains = this.searchAnalytics.resultEventNames.contains(str);
        ProductSearchAnalytics productSearchAnalytics = this.searchAnalytics;
        if (contains) {
            // Drains from the head until peekFirst returns null, sending each removed event in the
            // order it was queued.
            while (productSearchAnalytics.pendingEvents.peekFirst() != null) {
                Object remove = productSearchAnalytics.pendingEvents.removeFirst();
                z0_2.q("productLoadActionsQueue.removeFirst()", remove);

                AnalyticsData analyticsData = (AnalyticsData) remove;
                ((AnalyticsTracker) productSearchAnalytics.tracker).trackEvent(analyticsData);
            }
        } else {
            // Pending events are discarded, not kept for a later matching name.
            productSearchAnalytics.pendingEvents.clear();
        }

        return Unit.INSTANCE;
    }
}
