/*
 * A second frame type of the same shape for SwitchingFlowCollector.emit. Resuming stores the value
 * in result and calls emit again with a null value and this frame.
 */
package app.trolley7;

import app.dortatia.main.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelvoZoEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector emitter;

    public WelvoZoEmitContinuationB(SwitchingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
