/*
 * Keeps a suspended ShoppingFlowFilterCollector.emit call. On resumption it records the result,
 * flags state as resuming and calls emit again with itself, passing null for the value.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileEmitContinuation extends ContinuationImpl {

    public final ShoppingFlowFilterCollector collector;

    public int state;
    public Object result;

    public ProfileEmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks this object as resuming.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
