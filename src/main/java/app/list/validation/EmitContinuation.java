/*
 * Stores the suspended state of a SearchResultsFlowMapper.emit call. When resumed, invokeSuspend
 * keeps the incoming value in result, sets the sign bit of label, and calls emit again with a null
 * value and this object.
 */
package app.list.validation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import search.SearchResultsFlowMapper;

public final class EmitContinuation extends ContinuationImpl {

    public final SearchResultsFlowMapper source;

    public Object result;

    public int label;

    public FlowCollector collector;

    public EmitContinuation(SearchResultsFlowMapper searchResultsFlowMapper, Continuation continuation) {
        super(continuation);
        this.source = searchResultsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever emit returns, including a suspension marker, unchanged. Unlike
        // LoyaltyProgramContinuation, nothing is boxed.
        return this.source.emit(null, this);
    }
}
