/*
 * Holds the state for resuming a suspended call to a TransformingCollector's emit.
 */
package delivery.addressbook;

import kotlin.coroutines.Continuation;
import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int resumeState;

    public FlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeState marks this call as a resumption that emit can tell
        // apart from a first call, with the resumed value kept in result.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
