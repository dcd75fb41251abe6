/*
 * Has the same shape as CollectorEmitContinuation: a second frame type for TrolleyUpdateFlow.emit
 * with no saved locals. Resuming stores the value and calls emit again with this frame.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrolleyUpdateFlow owner;

    public CollectorEmitContinuationB(TrolleyUpdateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
