/*
 * Stores the resumed result and ORs Integer.MIN_VALUE into stateFlags, so 2 becomes 0x80000002. It
 * then re-enters collector.emit with a null value and itself as the continuation, matching
 * CollectContinuation in every step.
 */
package delivery.addressbook;

import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Object emit = collector.emit(null, this);
        return emit;
    }
}
