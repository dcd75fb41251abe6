/*
 * Resume frame for TransformingCollector.emit. On resume it saves the incoming value, sets the
 * sign bit of switchId, and calls emit with a null value and itself. Whatever emit returns,
 * including the suspended marker, is returned unwrapped.
 */
package app.galrinex;

import kotlin.coroutines.Continuation;
import app.ui.compose2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingCollector flow;
    public Object result;
    public int switchId;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switchId |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
