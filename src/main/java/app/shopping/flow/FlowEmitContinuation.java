/*
 * Holds resume state for ShoppingFlowFilterCollector.emit. When resumed, it stores the result,
 * flags label and calls emit again with null as the value and itself as the continuation.
 */
package app.shopping.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final ShoppingFlowFilterCollector owner;
    public Object result;

    public FlowEmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
