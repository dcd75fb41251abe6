/*
 * Continuation frame for a suspending ShoppingFlowFilterCollector.emit. On resume it stores the
 * incoming result and sets the sign bit of label to mark the resumption. It then calls emit again
 * with itself, so the collector continues from its saved state.
 */
package app.shoppinglist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shopping.flow.ShoppingFlowFilterCollector;

public final class DataEmitContinuation extends ContinuationImpl {
    public final ShoppingFlowFilterCollector flow;
    public Object result;
    public int label;

    public DataEmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.flow = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
