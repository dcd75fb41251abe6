/*
 * Suspension frame for SearchHistoryFlowCollector.emit. Resuming records the value and re-enters
 * emit with a null value and this frame.
 */
package app.storesearch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectOwnerContinuation extends ContinuationImpl {
    public final SearchHistoryFlowCollector owner;
    public int label;
    public Object result;

    public CollectOwnerContinuation(SearchHistoryFlowCollector searchHistoryFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = searchHistoryFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label survive
        // while the value turns negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
