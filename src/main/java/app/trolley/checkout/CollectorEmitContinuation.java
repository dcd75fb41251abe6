/*
 * Holds the state of a suspended FlowTransformer.emit call. It keeps the resumed result and label,
 * and on resume re-enters emit with itself so emit continues from its saved point.
 */
package app.trolley.checkout;

import app.orders.widget.FlowTransformer;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowTransformer collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation(FlowTransformer flowTransformer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so emit picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, so emit works from this continuation's stored state.
        return this.collector.emit(null, this);
    }
}
