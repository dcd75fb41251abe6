package app.checkout7;

import app.dortatia.main.SwitchingFlowCollector;

import app.coroutine.context.e_2;

import k40.c_2;

/**
 * Carries state across a suspension of SwitchingFlowCollector.emit.
 */
public final class FlowEmitContinuation extends c_2 {
    public Object value;
    public int label;
    public final SwitchingFlowCollector owner;

    public FlowEmitContinuation(SwitchingFlowCollector switchingFlowCollector, e_2 continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Re-entry passes null as the value, so the owner must read what it needs from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
