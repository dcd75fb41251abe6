/*
 * Suspension state for SearchHistoryFlowMapper.emit, holding result and label plus public
 * savedValue and collector slots. invokeSuspend stores the resumed result and re-enters emit with
 * a null value and this continuation. The mapper is fixed at construction, so each instance serves
 * a single mapper.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitWithCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public FlowCollector collector;
    public final SearchHistoryFlowMapper mapper;
    
    public EmitWithCollectorContinuation(final SearchHistoryFlowMapper mapper, final Continuation continuation) {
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
