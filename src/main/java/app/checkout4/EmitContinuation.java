/*
 * Continuation for SwitchingFlowCollector.emit: it keeps the resumed result and re-enters emit
 * with itself.
 */
package app.checkout4;

import kotlin.coroutines.Continuation;
import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingFlowCollector collector;
    public int label;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so emit can tell a re-entry
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
