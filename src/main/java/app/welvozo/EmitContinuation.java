/*
 * Saves the suspended state of SwitchingFlowCollector.emit so it can be resumed: invokeSuspend
 * stores the result, sets the top bit of the label, then calls emit again with a null value and
 * this same continuation.
 */
package app.welvozo;

import kotlin.coroutines.Continuation;

import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
