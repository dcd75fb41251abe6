/*
 * Holds the suspended state of a TransformingCollector.emit call. When the coroutine resumes, it
 * saves the resumed value in result, flags label and calls emit again with this object as its
 * continuation.
 */
package app.flow2;

import app.coroutine.context.SuspendCallback;
import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final TransformingCollector flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(TransformingCollector flow, SuspendCallback continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the lower bits of label are kept
        // when emit reads them again.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
