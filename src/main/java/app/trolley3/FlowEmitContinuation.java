/*
 * Keeps TrolleyResponseMapper.emit's state across suspension: a flow collector, a value, an item
 * list, the step reached in label, and the latest resumed result.
 */
package app.trolley3;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public kotlinx.coroutines.flow.FlowCollector flow;
    public int label;
    public final TrolleyResponseMapper owner;
    public Object result;
    public Object value;
    public List items;

    public FlowEmitContinuation(TrolleyResponseMapper trolleyResponseMapper, Continuation continuation) {
        super(continuation);
        this.owner = trolleyResponseMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label while keeping the step bits, before emit is re-entered with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((List) null, this);
    }
}
