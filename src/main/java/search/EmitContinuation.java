/*
 * Carries a suspended emit call on SearchResultsFlowMapper: resuming stores the result, sets the
 * top bit of label and calls emit again with a null value and this continuation.
 */
package search;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final SearchResultsFlowMapper owner;
    public Object result;

    public EmitContinuation(SearchResultsFlowMapper searchResultsFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = searchResultsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
