/*
 * Resumption frame for TransformingCollector.emit: on resume it stores the value in result, sets
 * the sign bit of label and calls emit again with itself as the continuation.
 */
package app.locationtracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose2.TransformingCollector;

public final class LocationEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final TransformingCollector collector;

    public LocationEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value, and whatever emit returns, including a suspension marker,
        // goes back to the caller unchanged.
        return this.collector.emit(null, this);
    }
}
