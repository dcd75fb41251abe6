/*
 * Resumption point for SwitchingFlowCollector.emit: invokeSuspend saves the delivered value in
 * result, sets the top bit of label, and calls emit again with a null value and this object as its
 * continuation.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;

import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public CollectorContinuation(SwitchingFlowCollector collector,
                                 Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE turns label negative but keeps its low bits, e.g. 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return collector.emit((Object)null, (Continuation)this);
    }
}
