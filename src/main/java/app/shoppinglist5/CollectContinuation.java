/*
 * Holds the state of a suspended ShoppingFlowFilterCollector.emit call. When resumed,
 * invokeSuspend records the result, sets the top bit of label as a marker the resumed call can
 * check, and calls emit again with a null value and itself.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shopping.flow.ShoppingFlowFilterCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingFlowFilterCollector collector;

    public CollectContinuation(ShoppingFlowFilterCollector flowCollector, Continuation completion) {
        super(completion);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
