/*
 * Resume state for a suspended FlowTransformer.emit call. When resumed, it keeps the result, flags
 * state as resuming and re-enters emit with itself, giving null as the value.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStateEmitContinuation extends ContinuationImpl {

    public final FlowTransformer flow;

    public int state;
    public Object result;

    public FlowStateEmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.flow = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks this object as resuming.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
