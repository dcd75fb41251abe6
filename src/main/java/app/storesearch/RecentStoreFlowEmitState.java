/*
 * Continuation object for a suspended SwitchingFlowCollector.emit call: on resume it keeps the
 * result, sets the top bit of label, and calls emit again with a null value and itself so emit can
 * continue where it stopped.
 */
package app.storesearch;

import kotlin.coroutines.Continuation;
import app.dortatia.main.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentStoreFlowEmitState extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public RecentStoreFlowEmitState(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
