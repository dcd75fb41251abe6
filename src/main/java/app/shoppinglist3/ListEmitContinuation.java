/*
 * Continuation frame for a suspending FlowTransformer.emit. On resume it keeps the incoming
 * result, flags label with Integer.MIN_VALUE and re-enters emit with a null value and itself,
 * letting emit carry on from where it suspended.
 */
package app.shoppinglist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

public final class ListEmitContinuation extends ContinuationImpl {
    public final FlowTransformer flow;
    public Object result;
    public int label;

    public ListEmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.flow = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
