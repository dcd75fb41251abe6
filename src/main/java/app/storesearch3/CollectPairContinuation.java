/*
 * Suspension frame for SearchHistoryFlowCollector.emit that also keeps a downstream FlowCollector
 * and a previous value across suspensions. Resuming stores the incoming value in result and
 * re-enters emit with a null value and this frame.
 */
package app.storesearch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectPairContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public final SearchHistoryFlowCollector owner;
    public Object previous;
    public Object result;

    public CollectPairContinuation(SearchHistoryFlowCollector searchHistoryFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = searchHistoryFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
