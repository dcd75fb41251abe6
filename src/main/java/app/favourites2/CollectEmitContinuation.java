/*
 * A coroutine continuation that holds the suspended state of ShoppingFlowFilterCollector.emit.
 * When resumed, it records the result and calls emit again, passing itself.
 */
package app.favourites2;

import app.shopping.flow.ShoppingFlowFilterCollector;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShoppingFlowFilterCollector collector;
    public int label;
    public Object result;

    public CollectEmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label holds emit's resume point, and the sign bit set here flags the call as coming from
        // a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
