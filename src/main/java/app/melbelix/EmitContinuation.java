package app.melbelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

/**
 * Saved state of FlowTransformer.emit between suspensions.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public EmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspend function continues at the stored label
        this.label |= Integer.MIN_VALUE;
        // On resumption the value argument is null, and emit continues from the stored label.
        return this.collector.emit(null, this);
    }
}
