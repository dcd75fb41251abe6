/*
 * Keeps the suspended state of a TransformingCollector.emit call between suspension and
 * resumption. On resume, invokeSuspend stores the incoming value, sets the top bit of label and
 * re-enters emit, passing itself as the continuation.
 */
package app.flow2;

import app.coroutine.context.SuspendCallback;
import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final TransformingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(TransformingCollector flow, SuspendCallback continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry, so emit must take what it needs from this
        // continuation, such as result and label, and not from that argument.
        return flow.emit(null, this);
    }
}
