/*
 * Resume point for TransformingCollector.emit. On resumption it keeps the value in result, sets
 * the sign bit of stateIndex and calls emit with a null value and itself, returning whatever emit
 * returns, suspension marker included.
 */
package profile;

import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int stateIndex;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
