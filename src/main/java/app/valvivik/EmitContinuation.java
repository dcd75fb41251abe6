/*
 * Continuation for FlowTransformer.emit: on resume it stores the incoming result, sets the sign
 * bit of label, and calls emit again with a null value, passing itself as the continuation.
 */
package app.valvivik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public EmitContinuation(FlowTransformer collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
