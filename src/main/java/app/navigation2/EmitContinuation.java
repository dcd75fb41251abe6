/*
 * Resumption point for StateMappingCollector.emit: invokeSuspend stores the delivered value, marks
 * label, and calls emit again with a null value and this continuation.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final StateMappingCollector outer;

    public EmitContinuation(StateMappingCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is forced on, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return outer.emit((Object)null, (Continuation)this);
    }
}
