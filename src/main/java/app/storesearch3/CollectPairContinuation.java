package app.storesearch3;

import app.coroutine.context.Continuation;

import continuations.ContinuationImpl;

import kotlinx.coroutines.flow.i_2;

/**
 * Resume state for SearchHistoryFlowCollector.emit. collector and previous are not set in this
 * class and start null.
 */
public final class CollectPairContinuation extends ContinuationImpl {
    public i_2 collector;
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
        // Keeps the resumed value and sets the sign bit of label before handing itself back to
        // emit with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
