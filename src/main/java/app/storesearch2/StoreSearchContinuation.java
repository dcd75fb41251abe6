/*
 * Continuation object for resuming SwitchingFlowCollector.emit. It records the resumed result and
 * the label, and on resume it calls emit again with null and itself.
 */
package app.storesearch2;

import kotlin.coroutines.Continuation;
import app.dortatia.main.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector collector;

    public StoreSearchContinuation(SwitchingFlowCollector collector, Continuation completion)
    {
       super(completion);
       this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
       this.result = result;
       // The sign bit of label is set before re-entry, and emit receives this same object back,
       // not a new one.
       label |= Integer.MIN_VALUE;
       return this.collector.emit(null, this);
    }
}
