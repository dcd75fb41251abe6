/*
 * Carries the suspended state of a FlowTransformer.emit call. When resumed, it calls emit again
 * with a null value and itself.
 */
package app.catalogue3;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    /**
     * Holds the value delivered on resumption, while label keeps the step reached within emit.
     */
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public StateCollectContinuation(FlowTransformer collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call below as a resumption.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
