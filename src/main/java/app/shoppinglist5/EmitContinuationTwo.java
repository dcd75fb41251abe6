/*
 * Continuation used by ShoppingFlowFilterCollector.emit: it records the resumed result and label,
 * then hands control back to emit.
 */
package app.shoppinglist5;

import app.shopping.flow.ShoppingFlowFilterCollector;

public final class EmitContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingFlowFilterCollector collector;

    public EmitContinuationTwo(ShoppingFlowFilterCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets the sign bit of label while keeping its lower bits, and returns emit's result,
        // including any suspension marker, unchanged.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
