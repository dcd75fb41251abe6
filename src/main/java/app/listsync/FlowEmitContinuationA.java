/*
 * Suspension frame for TransformingCollector.emit that keeps the collector, a state label and the
 * value it was last resumed with. Resuming stores that value, sets the sign bit of label and calls
 * emit again with a null value and this frame.
 */
package app.listsync;

import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationA extends ContinuationImpl {

    public final TransformingCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuationA(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
