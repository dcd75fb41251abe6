/*
 * A continuation for LastUpdatedFlow.emit that stores the resumed value, marks label and calls
 * emit again with itself. It also has a collector field of FlowCollector type.
 */
package app.favourites2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListFlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public final LastUpdatedFlow owner;
    public Object result;

    public ListFlowCollectContinuation(LastUpdatedFlow lastUpdatedFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = lastUpdatedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
