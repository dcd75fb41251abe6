/*
 * Continuation state for a suspending call to ShoppingFlowFilterCollector.emit: it stores the
 * resume result and label, then re-enters emit with itself.
 */
package productsearch;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ShoppingFlowFilterCollector collector;


    public EmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back gives emit access to the saved result and the flagged
        // label.
        return this.collector.emit(null, this);
    }
}
