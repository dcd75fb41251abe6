/*
 * Continuation that stores the resume value in result and then re-enters SearchListFlow.emit,
 * passing itself as the continuation.
 */
package app.search8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchFlowEmitContinuation extends ContinuationImpl {
    public Object pendingValue;
    public FlowCollector collector;
    public int label;
    public Object result;
    public final SearchListFlow parent;

    public SearchFlowEmitContinuation(SearchListFlow searchListFlow, Continuation continuation) {
        super(continuation);
        this.parent = searchListFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
