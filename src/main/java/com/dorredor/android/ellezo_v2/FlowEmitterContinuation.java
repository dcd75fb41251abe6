/*
 * Resume state for FlowTransformer.emit. invokeSuspend keeps the resume value in value, sets the
 * top bit of label, and re-enters emit with a null item and this object as its continuation.
 */
package com.dorredor.android.ellezo_v2;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;

public final class FlowEmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final FlowTransformer collector;
    public FlowEmitterContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
