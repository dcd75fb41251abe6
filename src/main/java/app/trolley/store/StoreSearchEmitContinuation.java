package app.trolley.store;

import coroutine.CoroutineContinuation;
import app.dortatia.main.SwitchingFlowCollector;

import suspend.ContinuationBase;

/**
 * Suspended state for the collector's emit. The sign bit set on resume marks re-entry with this
 * continuation.
 */
public final class StoreSearchEmitContinuation extends ContinuationBase {
    public Object emittedValue;
    public int labelBits;
    public final SwitchingFlowCollector collector;

    public StoreSearchEmitContinuation(SwitchingFlowCollector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        emittedValue = obj;
        // Emit is re-entered with a null value; the saved result is held in emittedValue.
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
