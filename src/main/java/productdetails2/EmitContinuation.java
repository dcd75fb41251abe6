/*
 * Continuation that, on resume, stores the outcome, sets the top bit of label and calls the
 * collector's emit with null and itself.
 */
package productdetails2;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ShoppingFlowFilterCollector collector;

    public EmitContinuation(
            final ShoppingFlowFilterCollector shoppingFlowFilterCollector,
            final Continuation continuation) {
        super(continuation);
        this.collector = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // emit's return value goes back as is, with no Result wrapping, unlike the product-loading
        // continuations.
        return this.collector.emit(null, this);
    }
}
