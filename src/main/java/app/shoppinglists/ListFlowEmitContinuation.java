/*
 * A coroutine frame that stores a resume value and re-enters ShoppingFlowFilterCollector.emit with
 * itself as the continuation.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shopping.flow.ShoppingFlowFilterCollector;

public final class ListFlowEmitContinuation extends ContinuationImpl {
    public final ShoppingFlowFilterCollector collector;
    public int label;
    public Object result;

    public ListFlowEmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on label before re-entry; emit receives null as its value and this
        // frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }
}
