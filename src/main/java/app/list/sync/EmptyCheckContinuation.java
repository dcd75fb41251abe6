/*
 * Holds the resume state for TransformingCollector.emit: invokeSuspend stores the resumed value,
 * flags label and re-enters emit with a null value and this object as its continuation.
 */
package app.list.sync;

import app.ui.compose2.TransformingCollector;

// Continuation state for TransformingCollector.emit.
public final class EmptyCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TransformingCollector collector;

    public Object result;

    public int label;

    public EmptyCheckContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label, which
        // record where emit stopped, are unchanged.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
