/*
 * Resumption object for a suspended TransformingCollector.emit call: invokeSuspend saves the
 * resume value in result, sets the sign bit of label and calls emit again with a null value and
 * this continuation.
 */
package app.home;

import app.ui.compose2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
