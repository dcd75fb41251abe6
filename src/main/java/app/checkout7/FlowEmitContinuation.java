/*
 * Holds the suspended state of SwitchingFlowCollector.emit and stores the resumed result in value
 * before re-entering emit with a null value.
 */
package app.checkout7;

import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final SwitchingFlowCollector owner;

    public FlowEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
