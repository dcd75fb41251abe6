/*
 * Resumes SearchResultsFlowMapper.emit. The resumed value is saved in result and the sign bit of
 * state is set. Then emit runs again with a null value and this continuation. Unlike the
 * Result-wrapping continuations, this one returns emit's value untouched, including the suspension
 * marker.
 */
package app.locations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import search.SearchResultsFlowMapper;

public final class PagedEmitContinuation extends ContinuationImpl {

    public int state;

    public final SearchResultsFlowMapper owner;

    public Object result;

    public FlowCollector flow;

    public PagedEmitContinuation(SearchResultsFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
