/*
 * Continuation that re-enters a FlowTransformer's emit.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

public final class StateEmissionContinuation extends ContinuationImpl
{
    public final FlowTransformer collector;
    public Object value;
    public int bits;
    
    public StateEmissionContinuation(final FlowTransformer collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The resumed value is stored, and the top bit (Integer.MIN_VALUE) of bits is set before
        // re-entry. The re-entry passes a null value and this same continuation, and its result is
        // returned unchanged.
        this.bits |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }
}
