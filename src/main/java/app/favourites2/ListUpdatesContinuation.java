/*
 * Another continuation for LastUpdatedFlow.emit, like ListFlowCollectContinuation but without a
 * collector field. It records the resume value and re-enters emit.
 */
package app.favourites2;

public final class ListUpdatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final LastUpdatedFlow owner;
    public Object result;

    public ListUpdatesContinuation(LastUpdatedFlow lastUpdatedFlow, kotlin.coroutines.Continuation continuation) {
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
