/*
 * Holds the state of a third suspended SwitchingFlowCollector.emit call. It keeps the resumed
 * result and label, and on resume calls emit again with itself so emit resumes from its saved
 * point.
 */
package app.trolley.checkout;

import app.dortatia.main.SwitchingFlowCollector;

public final class TrolleyFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public TrolleyFlowEmitContinuation(SwitchingFlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so emit picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, so emit reads its progress from this object.
        return this.flow.emit(null, this);
    }
}
