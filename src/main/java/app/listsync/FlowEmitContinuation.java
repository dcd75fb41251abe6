/*
 * Resumes a suspended ListItemMapFlow.emit. invokeSuspend records the delivered result and marks
 * resultFlags with its sign bit. It then re-enters emit with a null value, passing itself as the
 * continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ListItemMapFlow.emit. */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ListItemMapFlow collector;

    public FlowEmitContinuation(ListItemMapFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
