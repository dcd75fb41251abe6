/*
 * Holds the suspended state of a TransformingCollector emit. Resuming stores the result, sets bit
 * 31 of stateFlags while keeping the lower bits, and calls emit again with a null value and this
 * object as the continuation.
 */
package delivery.addressbook;

import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final TransformingCollector collector;

    public CollectContinuation(TransformingCollector collector, Continuation continuation) {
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
