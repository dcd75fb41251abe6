/*
 * Stores the state of a suspended SwitchingFlowCollector.emit call. When resumed, invokeSuspend
 * records the value in emittedValue and sets the sign bit of labelBits so emit knows it is
 * resuming. It then re-enters emit with a null value and this object.
 */
package app.trolley.store;

import kotlin.coroutines.Continuation;
import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSearchEmitContinuation extends ContinuationImpl {
    public Object emittedValue;
    public int labelBits;
    public final SwitchingFlowCollector collector;

    public StoreSearchEmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        emittedValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
