/*
 * Holds the state for resuming a suspended call to a FlowTransformer's emit.
 */
package delivery.addressbook;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final FlowTransformer collector;
    public Object result;
    public int resumeState;

    public StateEmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so emit reads its saved progress and result rather than
        // the null value passed next.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
