/*
 * Continuation object for OrderFilterFlow.emit, with slots for a flow collector, a VelraLixOrder,
 * an iterator, its current element and a destination collection. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls emit again with a null first argument and this
 * object.
 */
package app.usecase;

import java.util.Collection;
import java.util.Iterator;

import velralix.order.VelraLixOrder;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final OrderFilterFlow this$0;
    public OrderFilterFlow innerState;
    public kotlinx.coroutines.flow.FlowCollector flow;
    public VelraLixOrder item;
    public Iterator iterator;
    public Object element;
    public int label;
    public Collection destination;

    public FlowCollectContinuation(OrderFilterFlow orderFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
