/*
 * A second resumable frame for StateMappingCollector.emit, shaped like EmitContinuation: resuming
 * it saves the outcome in result and calls emit again, passing null and itself.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector outer;

    public FilterContinuation(StateMappingCollector stateMappingCollector,
                              Continuation continuation) {
        super(continuation);
        outer = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label keeps its low bits; only bit 31 is set.
        label |= Integer.MIN_VALUE;
        return outer.emit((Object) null, (Continuation) this);
    }
}
