/*
 * Holds the resume state for a suspended ShoppingFlowFilterCollector.emit call: when the coroutine
 * resumes, invokeSuspend stores the delivered result, flags the label and re-enters emit with this
 * continuation so it can carry on from where it paused.
 */
package app.listproperties;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingFlowFilterCollector owner;

    public EmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming a suspended emit call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
