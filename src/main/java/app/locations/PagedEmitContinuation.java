package app.locations;

import app.coroutine.context.e_2;
import k40.c_2;
import kotlinx.coroutines.flow.FlowCollector;
import search.SearchResultsFlowMapper;

public final class PagedEmitContinuation extends c_2 {

    public int state;

    public final SearchResultsFlowMapper owner;

    public Object result;

    public FlowCollector flow;

    public PagedEmitContinuation(SearchResultsFlowMapper owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this object, and returns its result without
        // wrapping.
        return owner.emit(null, this);
    }
}
