/*
 * Continuation for TransformingCollector.emit. Resuming it stores the incoming value in result,
 * marks label and calls emit again with a null value and this same object, which carries result
 * and label back with it.
 */
package app.home;

import app.ui.compose2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {

    public final TransformingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation2(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
