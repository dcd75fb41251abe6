/*
 * Continuation for a suspended SearchListFlow.emit. On resume it stores the resume value in result
 * and calls emit again, passing itself as the continuation.
 */
package app.search8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFlowEmitContinuation extends ContinuationImpl {
    /**
     * Holds the emit state, with the sign bit set on resumption.
     */
    public int label;
    public Object result;
    public final SearchListFlow parent;

    public ListFlowEmitContinuation(SearchListFlow searchListFlow, Continuation continuation) {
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
