/*
 * Keeps the suspended state of AnalyticsTracker.getDecodedVisitorInfo. When resumed it stores the
 * delivered value in result and re-enters that method with itself, so the method can continue from
 * label.
 */
package app.analytics.adobe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsTracker owner;

    public SuspendingContinuation(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the tracker method returns, either its final value or a marker that it
        // suspended again.
        return this.owner.getDecodedVisitorInfo(this);
    }
}
