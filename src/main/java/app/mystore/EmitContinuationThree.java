/*
 * Keeps a suspended ShoppingFlowFilterCollector.emit call. When resumed it stores the incoming
 * value and re-enters emit, passing itself as the continuation.
 */
package app.mystore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shopping.flow.ShoppingFlowFilterCollector;

public final class EmitContinuationThree extends ContinuationImpl {
    public final ShoppingFlowFilterCollector collector;
    public Object result;
    public int label;

    public EmitContinuationThree(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit preserves the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
