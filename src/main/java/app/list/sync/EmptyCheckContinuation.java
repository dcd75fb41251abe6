package app.list.sync;

import app.ui.compose2.TransformingCollector;

// Continuation state for TransformingCollector.emit.
public final class EmptyCheckContinuation extends k40.c_2 {

    public final TransformingCollector collector;

    public Object result;

    public int label;

    public EmptyCheckContinuation(TransformingCollector transformingCollector, i40.e_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation.
        return collector.emit(null, this);
    }
}
