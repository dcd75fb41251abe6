/*
 * Suspended frame for a TrolleyUpdateFlow.emit call that keeps the collector across the
 * suspension. invokeSuspend records the resumed value in result and re-enters emit with this
 * frame.
 */
package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final TrolleyUpdateFlow owner;

    public CollectEmitContinuation(TrolleyUpdateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the resumed step works from label and the collector
        // saved here.
        return this.owner.emit(null, this);
    }
}
