/*
 * Holds the suspended state of ShoppingFlowFilterCollector.emit, which is the result and a label,
 * and calls emit again with itself when the coroutine resumes.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingFlowFilterCollector this$0;

    public EmitContinuation(ShoppingFlowFilterCollector shoppingFlowFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = shoppingFlowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the next emit call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
