/*
 * Stores the resume result and label for a suspended FlowTransformer.emit call. When resumed, it
 * calls emit again, passing itself as the continuation.
 */
package app.transactionhistory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

public final class StateEmitContinuation extends ContinuationImpl {

    public final FlowTransformer collector;
    public int label;
    public Object result;

    public StateEmitContinuation(FlowTransformer collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, so emit picks this frame up instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
