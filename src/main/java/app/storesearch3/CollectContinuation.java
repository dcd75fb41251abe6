/*
 * Suspension frame for SearchResultsFlowMapper.emit. On resumption it stores the incoming value in
 * result and calls emit again with a null value and itself, so emit must take its data from this
 * frame's fields.
 */
package app.storesearch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import search.SearchResultsFlowMapper;

public final class CollectContinuation extends ContinuationImpl {
    public final SearchResultsFlowMapper collector;
    public int label;
    public Object result;

    public CollectContinuation(SearchResultsFlowMapper searchResultsFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = searchResultsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
