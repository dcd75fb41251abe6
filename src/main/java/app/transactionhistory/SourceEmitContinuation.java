/*
 * Keeps the resume result and state label for a suspended SwitchingFlowCollector.emit call. When
 * resumed, it hands itself back to emit to carry on.
 */
package app.transactionhistory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dortatia.main.SwitchingFlowCollector;

public final class SourceEmitContinuation extends ContinuationImpl {

    public final SwitchingFlowCollector collector;
    public int label;
    public Object result;

    public SourceEmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells emit this frame is resuming, so emit does not build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
