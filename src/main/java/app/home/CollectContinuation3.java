/*
 * Same resume pattern for FlowTransformer.emit: invokeSuspend keeps the resume value in result,
 * ORs the sign bit into label and calls emit with null and itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {

    public final FlowTransformer collector;
    public Object result;
    public int label;

    public CollectContinuation3(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
