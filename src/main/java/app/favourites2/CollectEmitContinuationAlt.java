/*
 * Same shape as CollectEmitContinuation: a continuation for ShoppingFlowFilterCollector.emit that
 * saves the resumed value and calls emit again with itself.
 */
package app.favourites2;

import app.shopping.flow.ShoppingFlowFilterCollector;

public final class CollectEmitContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShoppingFlowFilterCollector collector;
    public int label;
    public Object result;

    public CollectEmitContinuationAlt(ShoppingFlowFilterCollector shoppingFlowFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps the value the coroutine resumed with, so emit can read it after re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
