/*
 * Holds the state of a suspended SearchHistoryFlowMapper.emit call. On resumption it records the
 * result and calls emit again, passing a null value and itself as the continuation.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchHistoryFlowMapper mapper;
    
    public EmitContinuation2(final SearchHistoryFlowMapper mapper, final Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
